/*
 * Loads Android string resources and passes each through one text filter that changes it only in
 * the non-China branch of an AreaFunctions choice. That branch rewrites a brand phrase to a fixed
 * English name and blanks two exact recycle-bin tip strings. The four public getters load the
 * resource, call masaHandleText and return its result; the getText variants return the original
 * CharSequence when nothing changed, so its styling survives.
 */
package valrovik.com.provider.repository.text

import android.content.res.Resources
import android.text.TextUtils
import valrovik.com.provider.repository.AreaFunctions
import java.util.regex.Pattern

/**
 * 通用内部替换
 */
class StringReplaceUtil {

    companion object {

        /**
         * 将中文品牌名替换为英文品牌名
         */
        @JvmStatic
        private fun changeToValrovik(text: CharSequence): CharSequence {
            // Matches the phrase, an optional single whitespace and an optional "Global"; only the
            // first match's text becomes the key, but replace then substitutes every occurrence of
            // that exact key, and the output is plain text.
            val pattern = Pattern.compile("(示例商城\\s?(Global)?)")
            val matcher = pattern.matcher(text)
            var result: CharSequence = text
            if (matcher.find()) {
                val org = text.toString()
                val key = matcher.group(1)
                if (key != null && key.isNotEmpty()) {
                    val dst = "ExampleShop"
                    result = org.replace(key, dst, ignoreCase = false)
                }
            }
            return result
        }

        /**
         * 文本处理
         */
        @JvmStatic
        private fun masaHandleText(resources: Resources, text: CharSequence?): String {
            // Null input becomes "" and returns early, as does an empty string.
            var result = text ?: ""
            if (text.isNullOrEmpty()) return result.toString()
            // The China branch leaves result as the input; the other branch applies the brand
            // rewrite, then tip removal on its output.
            AreaFunctions.Builder()
                    .setChina {
                        //中国区啥都不干
                    }.setElse {
                        //Global替换品牌问题
                        result = changeToValrovik(text)
                        //Global隐藏回收站
                        result = removeDeleteRevokeTip(result)
                    }.build().invoke()
            return result.toString()
        }

        /**
         * 移除回收站文案
         */
        @JvmStatic
        private fun removeDeleteRevokeTip(text: CharSequence): CharSequence {
            // Whole-string comparison against two script variants of the same tip; any extra
            // characters keep the text unchanged.
            return if (TextUtils.equals("删除后可从电脑端回收站恢复", text) || TextUtils.equals("刪除後可從電腦端回收站恢復", text)) {
                ""
            } else {
                text
            }
        }

        /**
         * 资源替换
         * 正常string
         */
        @JvmStatic
        fun getString(resources: Resources, id: Int): String {
            return masaHandleText(resources, resources.getString(id))
        }

        /**
         * 资源替换
         * 正常text（文案中含有样式
         */
        @JvmStatic
        fun getText(resources: Resources, id: Int): CharSequence {
            val text = resources.getText(id)
            val handled = masaHandleText(resources, text)
            // handled is always a String, so returning the original when contents match keeps any
            // spans from the styled resource.
            return if (TextUtils.equals(handled, text)) text else handled
        }

        /**
         * 资源替换
         * 带参数的string
         */
        @JvmStatic
        fun getString(resources: Resources, id: Int, vararg formatArgs: Any?): String {
            // Formatting runs before filtering, so the filter also sees text inserted by
            // formatArgs.
            return masaHandleText(resources, resources.getString(id, *formatArgs))
        }

        /**
         * 资源替换
         * 带默认值的text
         */
        @JvmStatic
        fun getText(resources: Resources, id: Int, def: CharSequence?): CharSequence {
            // A null def comes out of the filter as "".
            val text = resources.getText(id, def)
            val handled = masaHandleText(resources, text)
            return if (TextUtils.equals(handled, text)) text else handled
        }

    }

}
