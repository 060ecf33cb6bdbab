/*
 * Reformats an EditText as the user types so its text follows patternFormat, in which every run of
 * non-'x' characters is a separator fixed at its indices. The init block turns the regex matches
 * into the separator positions and separator characters. onTextChanged rebuilds the text through
 * modifyContent and moves the cursor, while beforeTextChanged handles deletions that touch a
 * separator. beforeTextChanged may set isRedirect so the next onTextChanged leaves the text alone,
 * and afterTextChanged only passes the text on to afterChangeHelper.
 */
package com.prirezo.ui.customviews

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.util.TreeSet

class CustomDivideTextWatcher constructor(
    private val patternFormat: String,
    private val textViewReference: WeakReference<EditText>,
) :
    TextWatcher {
    companion object {
        private const val normalCharPattern = "[^x]+"
    }

    interface CustomDivideAfterChangedHelper {
        fun afterTextChanged(s: Editable)
    }

    var afterChangeHelper: CustomDivideAfterChangedHelper? = null

    /**
     * Each match is one separator run with its range in patternFormat; for "xxx-xxxx" there is one
     * match "-" with range 3..3.
     */
    private val divides = Regex(pattern = normalCharPattern).findAll(patternFormat)

    /**
     * Every index covered by a separator run, in pattern order; modifyContent keeps whatever
     * character sits at these indices.
     */
    private val divideIndexs = mutableListOf<Int>()

    /**
     * Distinct separator characters; outside separator positions they are dropped from the text.
     */
    private val divideChars = TreeSet<Char>()

    init {
        divides.forEach { matchResult ->
            //长度为4 则遍历4次添加index数组
            for (i in matchResult.range) {
                divideIndexs.add(i)
                //分隔符
                divideChars.add(matchResult.value[i - matchResult.range.first])
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (s.isEmpty()) {
            return
        }
        val newSequence = s.toString()
        //判断是否是删除最后一个字符
        if (count > 0 && start == s.length - count) {
            // Looks for a separator run ending just before the removed tail whose character in s
            // equals value[0], since an IntRange step is 1. Example: "123-4" with the 4 deleted
            // gives start 4 and count 1, so "-" at 3..3 matches and the text becomes "123".
            val matchResult = divides.find { matchResult ->
                start == matchResult.range.last + 1
                        && s[matchResult.range.last] == matchResult.value[matchResult.range.step - 1]
            }
            if (matchResult != null) {
                val newStr = newSequence.subSequence(0, matchResult.range.first).toString()
                textViewReference.get()?.setText(newStr)
                textViewReference.get()?.setSelection(newStr.length)
            }
            return
        }

        //选择性修改添加
        if (count > 0) {
            var matchResult: MatchResult? = null
            // Matches when the change starts inside a separator run and replaces at most one
            // character, as step is 1.
            val find = divides.find {
                if (start in it.range && it.range.first <= start) {
                    if (count > it.range.step) {
                        return@find false
                    }
                    matchResult = it
                    true
                } else false
            }
            if (find?.range != null) {
                //符合格式 有可以复制的地方
                textViewReference.get()?.setText(newSequence)
                // Set after the same text is put back, so the onTextChanged of this change returns
                // early and the cursor moves to the start of the separator.
                isRedirect = true
                textViewReference.get()?.setSelection(matchResult!!.range.first)
            }
        }
    }

    private var isRedirect: Boolean = false
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isEmpty()) {
            return
        }
        if (isRedirect) {
            isRedirect = false
            return
        }
        var needOffsetPosition = 0
        // With no separators in the pattern the text is left as it is and never rewritten.
        val str = if (divides.iterator().hasNext()) {
            val (string, offsetPosition) = modifyContent(s, start, before, count)
            needOffsetPosition = offsetPosition
            string
        } else {
            StringBuilder(s)
        }
        if (str.toString() != s.toString()) {
            // The cursor goes after the changed characters plus any separators inserted before
            // them, clamped to the new length.
            val rawPosition = start + count + needOffsetPosition
            textViewReference.get()?.setText(str.toString())
            textViewReference.get()?.setSelection(minOf(rawPosition, str.length))
        }
    }

    private fun modifyContent(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ): Pair<StringBuilder, Int> {
        val str = StringBuilder()
        var needOffsetPosition = 0
        // A character is kept only at a separator index or when it is not a separator character,
        // so separators typed anywhere else are removed.
        for (i in s.indices) {
            if (divideIndexs.contains(i) || !divideChars.contains(s[i])) {
                str.append(s[i])
                if (divideIndexs.contains(str.length - 1) && !divideChars.contains(str[str.length - 1])) {
                    //需要分隔符
                    for (match in divides) {
                        // Example with "xxx-xxxx" and input "1234": at i 3, str is "1234" and
                        // index 3 holds a digit, so "-" is inserted to give "123-4". With start 3
                        // and count 1, 4 >= 4 adds 1 to the offset, and the cursor lands at 5.
                        if (match.range.first == i) {
                            str.insert(str.length - 1, match.value)
                            if (start + count >= str.length - match.value.length) {
                                needOffsetPosition += match.value.length
                            }
                            break
                        }
                    }
                }
            }
        }
        return str to needOffsetPosition
    }


    override fun afterTextChanged(s: Editable) {
        afterChangeHelper?.afterTextChanged(s)
    }

}
