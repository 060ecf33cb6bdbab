package com.prirezo.ui.community;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.util.UriTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.model.CollectionItem;

/**
 * Keeps the note drafts saved on this device, and builds the draft text that
 * CommunityPublishActivity.newDraftIntent opens a product's note with. A saved draft is
 * identified by its author field, which restoreDraft carries back into the next save.
 */
public class AnalyticsManager {
    private static final String PREFS = "community_drafts";
    private static final String KEY_DRAFTS = "drafts";
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(Uri.class, new UriTypeAdapter()).create();
    private static AnalyticsManager instance;

    /** Drafts as last read from or written to storage; null until read, or after a change notice. */
    private List<PostDraft> cache;

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    /**
     * Draft text for a new note about one product.
     */
    public static String createDraft(CollectionItem item) {
        PostDraft draft = new PostDraft();
        List<CollectionItem> items = new ArrayList<>();
        items.add(item);
        draft.setCollectionItems(items);
        draft.setTimestamp(System.currentTimeMillis());
        draft.setUserId(AppPreference.getSecretId());
        return GSON.toJson(draft);
    }

    public static String buildDraftParams(CollectionItem item) {
        return createDraft(item);
    }

    /**
     * True when drafts of the signed-in user are stored.
     */
    public static boolean hasDrafts() {
        return !getInstance().getDrafts(ValrovikApplication.getInstance()).isEmpty();
    }

    /**
     * The signed-in user's drafts, newest first.
     */
    public synchronized List<PostDraft> getDrafts(Context context) {
        List<PostDraft> result = new ArrayList<>();
        String userId = AppPreference.getSecretId();
        for (PostDraft draft : load(context)) {
            if (TextUtils.equals(userId, draft.getUserId())) {
                result.add(draft);
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        return result;
    }

    /**
     * Stores the draft, replacing the saved draft it was restored from.
     */
    public synchronized void saveDraft(Context context, PostDraft draft) {
        if (draft == null) {
            return;
        }
        if (TextUtils.isEmpty(draft.getAuthor())) {
            draft.setAuthor(UUID.randomUUID().toString());
        }
        List<PostDraft> drafts = load(context);
        remove(drafts, draft.getAuthor());
        drafts.add(draft);
        store(context, drafts);
    }

    public synchronized void removeDraft(Context context, String draftId) {
        if (TextUtils.isEmpty(draftId)) {
            return;
        }
        List<PostDraft> drafts = load(context);
        if (remove(drafts, draftId)) {
            store(context, drafts);
        }
    }

    /**
     * Drops the drafts held in memory, so the next read comes from storage.
     */
    public synchronized void notifyDraftsChanged() {
        cache = null;
    }

    private static boolean remove(List<PostDraft> drafts, String draftId) {
        boolean removed = false;
        for (int i = drafts.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(draftId, drafts.get(i).getAuthor())) {
                drafts.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    private List<PostDraft> load(Context context) {
        if (cache == null) {
            cache = new ArrayList<>();
            String json = prefs(context).getString(KEY_DRAFTS, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    List<PostDraft> stored = GSON.fromJson(json, new TypeToken<List<PostDraft>>() {
                    }.getType());
                    if (stored != null) {
                        cache.addAll(stored);
                    }
                } catch (Exception ignored) {
                    // An unreadable store counts as empty.
                }
            }
        }
        return cache;
    }

    private void store(Context context, List<PostDraft> drafts) {
        cache = drafts;
        prefs(context).edit().putString(KEY_DRAFTS, GSON.toJson(drafts)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Turns a product into the draft text a new note about it starts from.
     */
    public static class ItemSerializer {
        public static String serialize(CollectionItem item) {
            return createDraft(item);
        }
    }
}
