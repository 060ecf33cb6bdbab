/*
 * Declares a no-argument Kotlin Function that produces a result of type R.
 */
package app.functions

interface ResultProducer<R> : Function<R> {
    /**
     * @return 计算结果
     */
    fun invoke(): R
}
