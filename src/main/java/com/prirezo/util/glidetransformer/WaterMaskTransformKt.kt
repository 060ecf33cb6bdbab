package com.prirezo.util.glidetransformer

private const val VERSION = 1

/**
 * Embeds VERSION, so changing VERSION yields a different ID string.
 */
private const val ID = "com.valrovik.extension.glide.transformer.WaterMaskTransform.$VERSION"
