package valrovik.com.provider.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import valrovik.com.provider.utlis.ApiErrorCheck
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Dynamic proxy for NewApi services built with flowType(): every Flow a method returns passes the
 * same global response check as RxjavaApiProxy (login expiry, maintenance and confirm actions are
 * handled there and dropped from the flow).
 */
class NewFlowApiProxy(private val api: NewApi) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        val result = try {
            if (args == null) method.invoke(api) else method.invoke(api, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        @Suppress("UNCHECKED_CAST")
        return if (result is Flow<*>) {
            (result as Flow<Any?>).filter { ApiErrorCheck.checkCommResponse(it) }
        } else {
            result
        }
    }
}
