package valrovik.com.provider.repository.text;

import android.content.res.Resources;

import androidx.annotation.NonNull;

/**
 * Resources that pass every string and text through StringReplaceUtil, so region-specific
 * wording is applied wherever the app reads a string resource. Everything else is served from the
 * same assets and configuration as the wrapped Resources.
 */
public class LanguageResources extends Resources {
    private final Resources base;

    @SuppressWarnings("deprecation")
    public LanguageResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
    }

    @NonNull
    @Override
    public String getString(int id) throws NotFoundException {
        return StringReplaceUtil.getString(base, id);
    }

    @NonNull
    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        return StringReplaceUtil.getString(base, id, formatArgs);
    }

    @NonNull
    @Override
    public CharSequence getText(int id) throws NotFoundException {
        return StringReplaceUtil.getText(base, id);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        return StringReplaceUtil.getText(base, id, def);
    }
}
