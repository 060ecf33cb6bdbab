/*
 * Manages a signed-in user's saved payment cards over the network, with each request tied to the
 * hosting activity's lifecycle. Every public call launches a coroutine in the activity's
 * lifecycleScope and reports back through three callbacks: success, a server error message, or a
 * thrown exception. Before a card is unbound, its number is stored in a per-user MMKV entry, which
 * is cleared afterwards. This lets getCreditCards retry an unbind left pending before it loads the
 * list. Once ON_DESTROY arrives, the context is dropped and later calls do nothing.
 */
package com.prirezo.payment.stripe

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.tencent.mmkv.MMKV
import com.wangjie.androidbucket.utils.MMKVManager
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import valrovik.com.provider.dal.preferences.UserPreference
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.CreditCardDTO
import valrovik.com.provider.http.response.HttpBaseResponse

/**
 * The constructor casts the context to ComponentActivity, so it throws if the context is null or
 * any other kind of Context.
 */
class StripeCardManager(context: Context?) : LifecycleEventObserver {
    private var context: Context? = context
    private val compositeSubscription =
        CompositeDisposable()

    init {
        (context as ComponentActivity).lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Clearing the context makes the context?.let guard in every public method skip, so no
            // new request starts after the activity is gone.
            Lifecycle.Event.ON_DESTROY -> {
                compositeSubscription.clear()
                this.context = null
            }
            else -> {
            }
        }
    }

    fun getCreditCards(
        onSuccess: (cards: ArrayList<CreditCardDTO>?) -> Unit,
        onError: (msg: String?) -> Unit,
        onException: (e: Exception) -> Unit
    ) {
        context?.let {
            (context as ComponentActivity).lifecycleScope.launch {
                try {
                    // Returns null when the user is logged out and "" after clearCard; both count
                    // as nothing pending.
                    val hasNeedDeleteCard = hasNeedDeleteCard()
                    if (hasNeedDeleteCard.isNullOrEmpty()) {
                        fetchCards(onSuccess, onError, onException)
                    } else {
                        // A previous unbind did not finish; retry it before loading the cards
                        val response =
                            RetrofitWrapper.getDefaultNewApi().unBindCard(hasNeedDeleteCard)
                        if (response.isSuccess) {
                            clearCard()
                            fetchCards(onSuccess, onError, onException)
                        } else {
                            context?.let {
                                // The localized already-deleted reply means the card is gone on
                                // the server, so the pending entry is cleared and the list loads
                                // as if the unbind succeeded. Any other error leaves the entry
                                // stored, so the next call retries the unbind.
                                if (TextUtils.equals(
                                        it.getString(R.string.already_delte_card),
                                        response.error
                                    )
                                ) {
                                    clearCard()
                                    fetchCards(onSuccess, onError, onException)
                                } else {
                                    onError.invoke(response.error)
                                }
                            }
                        }

                    }
                } catch (e: Exception) {
                    onException(e)
                }
            }
        }
    }

    /**
     * Launches its own coroutine, so its failures are caught here and not by the caller's try
     * block.
     */
    private fun fetchCards(
        onSuccess: (cards: ArrayList<CreditCardDTO>?) -> Unit,
        onError: (msg: String?) -> Unit,
        onException: (e: Exception) -> Unit
    ) {
        context?.let {
            (context as ComponentActivity).lifecycleScope.launch {
                try {
                // a RestfulResponse: read through its own converter (the default one makes HttpBaseResponses)
                val response = RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(ArrayList::class.java, CreditCardDTO::class.java))
                    .build().newApi.getCreditCards()
                if (response.isSuccess) {
                    // The data may be null; it is passed to onSuccess unchecked.
                    onSuccess.invoke(response.data)
                } else {
                    onError.invoke(response.message)
                }
                } catch (e: Exception) {
                    onException.invoke(e)
                }
            }
        }
    }

    fun deleteCredit(
        cardNo: String?,
        onSuccess: () -> Unit,
        onError: (msg: String?) -> Unit,
        onException: (e: Exception) -> Unit
    ) {
        // An empty card number or a logged-out user returns silently, without invoking any
        // callback.
        if (cardNo.isNullOrEmpty()) {
            return
        }

        if (UserPreference.isLogin()) {
            context?.let {
                (context as ComponentActivity).lifecycleScope.launch {
                    // Remember the card so the unbind can be retried if this request never completes
                    setNeedDeleteCard(cardNo)
                    try {
                        val response = RetrofitWrapper.getDefaultNewApi().unBindCard(cardNo)
                        if (response.isSuccess) {
                            onSuccess.invoke()
                        } else {
                            onError.invoke(response.error)
                        }
                    } catch (e: Exception) {
                        onException.invoke(e)
                    } finally {
                        // Runs after success, error and exception alike, so the stored card only
                        // outlives this call if the process ends mid-request.
                        clearCard()
                    }
                }
            }
        } else {
            return
        }

    }

    /**
     * The list order given in cards is sent as is, and the whole response goes to onSuccess.
     */
    fun moveCards(
        onSuccess: (response: HttpBaseResponse?) -> Unit,
        onError: (msg: String?) -> Unit,
        onException: (e: Exception) -> Unit,
        cards: List<String>
    ) {
        context?.let {
            (context as ComponentActivity).lifecycleScope.launch {
                try {
                    val response = RetrofitWrapper.getDefaultNewApi().updateCardsIndex(cards)
                    if (response.isSuccess) {
                        onSuccess.invoke(response)
                    } else {
                        onError.invoke(response.error)
                    }
                } catch (e: Exception) {
                    onException.invoke(e)
                }
            }
        }

    }

    companion object {

        private const val cacheName = "cardManager"
        val gson = Gson()
        /**
         * A single MMKV store keyed by user id holds at most one pending card number per user.
         */
        private val cardMMKV: MMKV =
            MMKVManager.getInstance(ValrovikApplication.getInstance()).mmkv(cacheName)

        /**
         * Writes "" instead of removing the key; hasNeedDeleteCard then returns "", which
         * getCreditCards treats as empty.
         */
        fun clearCard() {
            if (!UserPreference.isLogin()) {
                return
            } else {
                cardMMKV.putString(UserPreference.getUserId().toString(), "")
            }
        }

        /**
         * Returns null when logged out or when no entry has been written for this user.
         */
        fun hasNeedDeleteCard(): String? {
            if (!UserPreference.isLogin()) {
                return null
            } else {
                return cardMMKV.getString(UserPreference.getUserId().toString(), null)
            }
        }

        /**
         * A second call overwrites any earlier pending card for the same user.
         */
        fun setNeedDeleteCard(cardNo: String) {
            if (!UserPreference.isLogin()) {
                return
            } else {
                cardMMKV.putString(UserPreference.getUserId().toString(), cardNo)
            }
        }
    }
}
