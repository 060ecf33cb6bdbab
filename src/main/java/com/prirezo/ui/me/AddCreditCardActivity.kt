/*
 * Builds a card form in code, checks the typed card, and turns it into Stripe payment methods
 * through two Stripe clients. The two create requests share two ObjectRef holders, passed to
 * CardSaveCallback and CardSaveSwappedCallback in opposite order, so each callback sees the
 * other's holder. A successful bind reaches onBindPaymentSuccess, which returns RESULT_OK and
 * closes the screen. The companion also prepares a FileProvider Uri and launches the camera for a
 * card photo.
 */
package com.prirezo.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import com.prirezo.R
import com.prirezo.databinding.LayoutAddCreditCardBinding
import com.prirezo.payment.stripe.StripeCardManager
import com.prirezo.ui.slidelib.app.SwipeBackActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Adds a card: the number, expiry and CVC typed here become a Stripe payment method twice, once
 * for each of the two payment accounts; when both ids are known (CardSaveCallback,
 * CardSaveSwappedCallback) they are bound to the user (POST api/user/paymentMethod/bind) and the
 * screen closes.
 */
class AddCreditCardActivity : SwipeBackActivity<AddCreditCardPresenter>(), AddCreditCardViewer {

    private lateinit var numberEdit: EditText
    private lateinit var expMonthEdit: EditText
    private lateinit var expYearEdit: EditText
    private lateinit var cvcEdit: EditText

    override fun createPresenter(): AddCreditCardPresenter {
        // The presenter gets a StripeCardManager bound to this activity before it is returned.
        return AddCreditCardPresenter().apply {
            setStripeCardManager(StripeCardManager(this@AddCreditCardActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutAddCreditCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.credit_card))
        // The fields and the save button are added to this container in code, top to bottom.
        binding.container.orientation = LinearLayout.VERTICAL
        numberEdit = addField(binding.container, "1234 5678 9012 3456", InputType.TYPE_CLASS_NUMBER)
        expMonthEdit = addField(binding.container, "MM", InputType.TYPE_CLASS_NUMBER)
        expYearEdit = addField(binding.container, "YYYY", InputType.TYPE_CLASS_NUMBER)
        // The CVC field accepts digits only and masks them like a password.
        cvcEdit = addField(binding.container, "CVC", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        val saveButton = Button(this)
        saveButton.setText(R.string.save)
        saveButton.setOnClickListener { saveCard() }
        binding.container.addView(saveButton)
    }

    private fun addField(container: LinearLayout, hint: String, inputType: Int): EditText {
        val edit = EditText(this)
        edit.hint = hint
        edit.inputType = inputType
        container.addView(edit, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return edit
    }

    private fun saveCard() {
        // Spaces are removed, so a number typed in groups, as the hint shows, is counted by its
        // digits alone.
        val number = numberEdit.text.toString().replace(" ", "")
        val expMonth = expMonthEdit.text.toString().toIntOrNull()
        val expYear = expYearEdit.text.toString().toIntOrNull()
        val cvc = cvcEdit.text.toString()
        // Rejects the card before any request when the number has fewer than 12 characters, the
        // month is outside 1 to 12, the year does not parse or the CVC has fewer than 3
        // characters. For example, "1234 5678 9012 3456" with month 13, year 2030 and CVC 123
        // fails on the month.
        if (number.length < 12 || expMonth == null || expMonth !in 1..12 || expYear == null || cvc.length < 3) {
            showMessage(getString(R.string.upload_credit_card_failed))
            return
        }
        // The progress stays up until it is dismissed, e.g. by onBindPaymentSuccess.
        showProgress(getString(R.string.submitting))
        val params = PaymentMethodCreateParams.createCard(CardParams(number, expMonth, expYear, cvc))
        // Two holders shared by both callbacks; both start empty.
        val mainMethodId = Ref.ObjectRef<String>()
        val storedMethodId = Ref.ObjectRef<String>()
        // Both Stripe clients below are created with this same publishable key.
        val key = PaymentConfiguration.getInstance(this).publishableKey
        Stripe(this, key).createPaymentMethod(params, CardSaveCallback(this, mainMethodId, storedMethodId))
        // Same params on a second client; the holders are passed swapped compared with the call
        // above.
        Stripe(this, key).createPaymentMethod(params, CardSaveSwappedCallback(this, storedMethodId, mainMethodId))
    }

    fun hideLoading() {
        dismissProgress()
    }

    override fun onBindPaymentSuccess() {
        dismissProgress()
        // RESULT_OK tells the starting screen that a card was bound.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val REQUEST_CARD_PHOTO = 4690

        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, AddCreditCardActivity::class.java)

        /**
         * A content Uri in the app's cache for the camera to write the card's photo to.
         */
        @JvmStatic
        fun createImageUri(activity: Activity): Uri {
            // Photos go under a card folder in the cache; mkdirs creates it when it is missing and
            // leaves it alone when it exists.
            val dir = File(activity.cacheDir, "card")
            dir.mkdirs()
            // The timestamped name gives each capture its own file; the file itself is not created
            // here.
            val file = File(dir, "card_${System.currentTimeMillis()}.jpg")
            // The authority is the package name plus .fileprovider, which must match a
            // FileProvider declared for the app.
            return FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        }

        /**
         * Opens the camera to take the card's photo into the given Uri.
         */
        @JvmStatic
        fun startImagePicker(activity: Activity, uri: Uri) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Grants the camera app write access to the Uri; the result comes back to the activity
            // with REQUEST_CARD_PHOTO.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            activity.startActivityForResult(intent, REQUEST_CARD_PHOTO)
        }
    }
}
