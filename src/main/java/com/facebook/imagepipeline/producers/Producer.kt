package com.facebook.imagepipeline.producers

import com.facebook.infer.annotation.Nullsafe

/** Producer of images. */
@Nullsafe(Nullsafe.Mode.STRICT)
interface Producer<T> {
  /** Prepares and eventually produces the items in [consumer]. */
  fun produceResults(consumer: Consumer<T>, context: ProducerContext)
}
