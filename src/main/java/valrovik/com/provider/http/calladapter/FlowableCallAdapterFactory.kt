/*
 * Lets Retrofit service methods return a Flow. Retrofit asks get about each method's return type,
 * and get accepts only Flow<Foo>, taking Foo as the body type. FlowCallAdapter then wraps each
 * Call in a cold flow. On every collection, the flow fetches a fresh response, either suspending
 * on enqueue through awaitResponse or blocking on execute, in both cases under flowOn(dispatcher).
 */
package valrovik.com.provider.http.calladapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Retrofit call adapter for service methods that return kotlinx Flow<T>: each collection runs
 * the call once and emits the converted body. A non-2xx response fails the flow with
 * HttpException. With async the call is enqueued on OkHttp's dispatcher; otherwise it is executed
 * on the given dispatcher.
 */
class FlowableCallAdapterFactory private constructor(
    private val dispatcher: CoroutineDispatcher,
    private val async: Boolean
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other factories for non-Flow types.
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        // A raw Flow carries no type argument to take the body type from, so it fails with
        // IllegalArgumentException.
        require(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        val responseType = getParameterUpperBound(0, returnType)
        return FlowCallAdapter<Any?>(responseType, dispatcher, async)
    }

    private class FlowCallAdapter<T>(
        private val responseType: Type,
        private val dispatcher: CoroutineDispatcher,
        private val async: Boolean
    ) : CallAdapter<T, Flow<T?>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Flow<T?> = flow {
            // A Retrofit Call can run only once, so each collection works on a clone and the flow
            // can be collected again.
            val response = if (async) call.clone().awaitResponse() else call.clone().execute()
            if (response.isSuccessful) {
                // The body can be null, for example on 204, hence Flow<T?>.
                emit(response.body())
            } else {
                throw HttpException(response)
            }
        }.flowOn(dispatcher)

        /**
         * Turns enqueue into a suspending call: cancelling the collector cancels the HTTP call,
         * and a transport failure resumes it with that exception.
         */
        private suspend fun Call<T>.awaitResponse(): Response<T> =
            suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation { cancel() }
                enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        continuation.resume(response)
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        continuation.resumeWithException(t)
                    }
                })
            }
    }

    companion object {
        @JvmStatic
        fun create(dispatcher: CoroutineDispatcher, async: Boolean): FlowableCallAdapterFactory =
            FlowableCallAdapterFactory(dispatcher, async)
    }
}
