/*
 * Reads and writes the audio settings kept in SharedPreferences: the listen target, the talk pair,
 * whether talk mode is active, the favorites and a list of recently chosen languages. Getters fill
 * missing values from getDefaultLanguage, which prefers the first favorite, then device locales
 * matched against LanguageCatalog.supportedLanguages, then English. setMode stores the chosen mode
 * and puts the languages it introduces at the front of the recent list, capped at five. It reads
 * the current mode through the getters before applying its edits, so it compares against the
 * values stored before the call.
 */
package app.audio;

import android.content.SharedPreferences;
import android.os.LocaleList;

import kotlin.ranges.RangesKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SettingsStore {
    public final SharedPreferences preferences;
    private static final SettingsCompanion Companion;

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The store over the app's "settings" SharedPreferences. */
    public static SettingsStore from(Context ctx) {
        return new SettingsStore(ctx.getSharedPreferences("settings", Context.MODE_PRIVATE));
    }

    /**
     * Picks the language used when nothing more specific is stored. The favorites value is a
     * comma-separated list, and its first non-blank entry is returned as stored, without trimming
     * or checking it against the catalog.
     */
    public final String getDefaultLanguage() {
        Object firstFavorite = null;
        String favoritesRaw = this.preferences.getString("favorites", null);
        if(favoritesRaw != null) {
            Iterator favoriteIterator = StringsKt.split(favoritesRaw, new String[]{","}, false, 0).iterator();
            while(favoriteIterator.hasNext()) {
                Object entry = favoriteIterator.next();
                if(!StringsKt.isBlank((String)entry)) {
                    firstFavorite = entry;
                    break;
                }
            }

            String favorite = (String)firstFavorite;
            if(favorite != null) {
                return favorite;
            }
        }

        LocaleList localeList = LocaleList.getDefault();
        Intrinsics.checkNotNullExpressionValue(localeList, "getDefault(...)");

        // Copies the LocaleList into a Java list in priority order so the later steps can map over
        // it.
        IntRange indices = RangesKt.until(0, localeList.size());
        ArrayList locales = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntIterator iterator = indices.iterator();
        while(iterator.hasNext()) {
            locales.add(localeList.get(iterator.nextInt()));
        }

        ArrayList languages = new ArrayList(CollectionsKt.collectionSizeOrDefault(locales, 10));
        for(Object item: locales) {
            Locale locale = (Locale)item;
            String language;
            // Chinese locales with the Hant script become zh-TW; other Chinese locales keep plain
            // zh unless the region rule below applies.
            if(Intrinsics.areEqual(locale.getLanguage(), "zh")) {
                if(!Intrinsics.areEqual(locale.getScript(), "Hant")) {
                    String script = locale.getScript();
                    Intrinsics.checkNotNullExpressionValue(script, "getScript(...)");
                    // Chinese without a script tag counts as traditional in these regions
                    if(script.length() != 0 || !SetsKt.setOf(new String[]{"TW", "HK", "MO"}).contains(locale.getCountry())) {
                        language = locale.getLanguage();
                    }
                    else {
                        language = "zh-TW";
                    }
                }
                else {
                    language = "zh-TW";
                }
            }
            else {
                language = locale.getLanguage();
            }

            languages.add(language);
        }

        ArrayList tags = new ArrayList(CollectionsKt.collectionSizeOrDefault(languages, 10));
        for(Object element: languages) {
            String tag = (String)element;
            if(tag != null) {
                // Rewrites some codes before matching: in to id, iw to he, nb and nn to no, and
                // fil to tl; any other tag passes through unchanged. Switching on hashCode and
                // then calling equals keeps a hash collision from rewriting the wrong tag.
                switch(tag.hashCode()) {
                    case 3365: {
                        if(tag.equals("in")) {
                            tag = "id";
                        }

                        break;
                    }
                    case 3374: {
                        if(tag.equals("iw")) {
                            tag = "he";
                        }

                        break;
                    }
                    case 3508: {
                        if(tag.equals("nb")) {
                            tag = "no";
                        }

                        break;
                    }
                    case 3520: {
                        if(tag.equals("nn")) {
                            tag = "no";
                        }

                        break;
                    }
                    case 101385: {
                        if(tag.equals("fil")) {
                            tag = "tl";

                        }

                    }
                }
            }

            tags.add(tag);
        }

        // Keeps each tag that some supported Language code matches through StringsKt.equals, in locale
        // order.
        ArrayList matched = new ArrayList();
        for(Object candidate: tags) {
            String candidateTag = (String)candidate;
            List supported = LanguageCatalog.supportedLanguages;
            if(supported != null && supported.isEmpty()) {
                continue;
            }

            Iterator supportedIterator = supported.iterator();
            while(true) {
                if(!supportedIterator.hasNext()) {
                    break;
                }

                Object supportedLanguage = supportedIterator.next();
                String code = ((Language)supportedLanguage).code;
                if(StringsKt.equals(code, candidateTag, true)) {
                    matched.add(candidate);
                    break;
                }
            }
        }

        // Duplicates are dropped, and the first match is returned in its locale-derived spelling
        // rather than the catalog's. For example, locales zh-Hant-TW then iw-IL give tags zh-TW
        // and he; if the catalog holds both codes, zh-TW is returned, and if it holds neither the
        // result is en.
        String codeFirst = (String)CollectionsKt.firstOrNull(CollectionsKt.distinct(matched));
        if(codeFirst != null) {
            return codeFirst;
        }

        return "en";
    }

    /**
     * Returns the stored listen target, or the default language when none was ever saved.
     */
    public final ListenMode getListenMode() {
        String target = this.preferences.getString("listen_target", null);
        if(target == null) {
            target = this.getDefaultLanguage();
        }

        return new ListenMode(target);
    }

    /**
     * The mode_talk flag decides which stored mode is returned; when it is missing, the mode is
     * listening.
     */
    public final Mode getMode() {
        if(this.preferences.getBoolean("mode_talk", false)) {
            return this.getTalkMode();
        }

        return this.getListenMode();
    }

    /**
     * Returns the non-blank entries of the comma-separated "recent" value, or EmptyList when nothing
     * is stored.
     */
    public final List getRecent() {
        String rawRecent = this.preferences.getString("recent", null);
        List items = null;
        if(rawRecent != null) {
            // Order and duplicates are kept as stored; setMode is what removes duplicates and caps
            // the list.
            Iterable tokens = StringsKt.split(rawRecent, new String[]{","}, false, 0);
            items = new ArrayList();
            Iterator iterator = tokens.iterator();
            while(iterator.hasNext()) {
                Object element = iterator.next();
                String s = (String)element;
                if(!StringsKt.isBlank(s)) {
                    items.add(element);
                }

            }

        }

        return items == null ? EmptyList.INSTANCE : items;
    }

    /**
     * Builds the talk pair from stored values and fills the gaps, so mine and partner end up as
     * different strings.
     */
    public final TalkMode getTalkMode() {
        String mine = this.preferences.getString("talk_mine", null);
        if(mine == null) {
            mine = this.getDefaultLanguage();
        }

        String storedPartner = this.preferences.getString("talk_partner", null);
        String partner = null;
        if(storedPartner != null) {
            // A stored partner that exactly equals mine is ignored and replaced by a fallback.
            if(!storedPartner.equals(mine)) {
                partner = storedPartner;
            }
        }

        if(partner == null) {
            ArrayList suggestions = new ArrayList();
            List pool = suggestions;
            if(suggestions.isEmpty()) {
                String fallback;
                // The fallback partner for zh-TW, in any letter case, is ja. Otherwise the part
                // before the first hyphen, lowercased, decides: en-GB gets es, while fr or pt-BR
                // get en.
                if(mine.equalsIgnoreCase("zh-TW")) {
                    fallback = "ja";
                }
                else {
                    String base = StringsKt.substringBefore(mine, '-', mine).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(base, "toLowerCase(...)");
                    fallback = base.equals("en") ? "es" : "en";
                }

                pool = CollectionsKt.listOf(fallback);
            }

            partner = (String)CollectionsKt.first(pool);
        }

        return new TalkMode(mine, partner);
    }

    /**
     * Stores a new mode and records newly introduced languages in the recent list. Nothing is
     * saved until apply at the end, so a Mode of any other type throws before any change is
     * written.
     */
    public final void setMode(Mode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = this.preferences.edit();
        boolean isTalk = value instanceof TalkMode;
        List names;
        SharedPreferences.Editor modeEditor = editor.putBoolean("mode_talk", isTalk);
        if(value instanceof ListenMode) {
            modeEditor.putString("listen_target", value.getTarget());
            Iterable candidates = CollectionsKt.listOf(value.getTarget());
            names = new ArrayList();
            Iterator iterator = candidates.iterator();
            while(iterator.hasNext()) {
                Object element = iterator.next();
                String target = (String)element;
                // getListenMode still sees the value stored before this call, because editor
                // changes are not visible until applied. The target counts as new only if it
                // differs from that old value.
                if(!Intrinsics.areEqual(target, this.getListenMode().getTarget())) {
                    names.add(element);

                }
            }
        }
        else {
            if(!isTalk) {
                throw new NoWhenBranchMatchedException();
            }

            TalkMode current = this.getTalkMode();
            String currentPartner = current.partner;
            String currentMine = current.mine;
            TalkMode updated = (TalkMode)value;
            String partner = updated.partner;
            String mine = updated.mine;

            // Both sides equal: swap with the current pair instead of storing a duplicate
            if(Intrinsics.areEqual(mine, partner)) {
                // With current pair (en, es), a request (fr, fr) becomes (fr, en), and a request
                // (en, en) becomes (es, en), so the two stored sides end up different.
                if(!Intrinsics.areEqual(mine, currentMine)) {
                    updated = new TalkMode(mine, currentMine);
                }
                else {
                    updated = new TalkMode(currentPartner, partner);
                }
            }

            String[] pair = new String[2];
            pair[0] = updated.mine;
            pair[1] = updated.partner;
            modeEditor.putString("talk_mine", updated.mine).putString("talk_partner", updated.partner);
            Iterable candidates = ArraysKt.toList(pair);
            names = new ArrayList();
            Iterator iterator = candidates.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                String name = (String)element;
                // Only languages outside the previous pair count as new; switching from (en, es)
                // to (es, de) adds just de.
                if(!Intrinsics.areEqual(name, currentMine) && !Intrinsics.areEqual(name, currentPartner)) {
                    names.add(element);

                }
            }
        }

        if(!names.isEmpty()) {
            // New names go in front of the old recent entries, duplicates are removed keeping the
            // first occurrence, and the list is cut to five. Example: new [de] over recent [fr,
            // es, it, ja, ko] gives six distinct entries, stored as de,fr,es,it,ja.
            List requested = CollectionsKt.distinct(CollectionsKt.plus(names, this.getRecent()));
            if(5 < requested.size()) {
                List kept = new ArrayList(5);
                int count = 0;

                Iterator iterator = requested.iterator();
                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    kept.add(item);
                    ++count;
                    if(count == 5) {
                        break;
                    }
                }

                switch(kept.size()) {
                    case 0:
                        requested = EmptyList.INSTANCE;
                        break;
                    case 1:
                        requested = CollectionsKt.listOf(kept.get(0));
                        break;

                    default:
                        requested = kept;
                }
            }
            else {
                requested = CollectionsKt.toList(requested);
            }

            // Joins with commas and no truncation, matching the split that getRecent performs.
            modeEditor.putString("recent", CollectionsKt.joinToString(requested, ",", "", "", -1, "...", null));
        }

        // apply writes the batch in the background, and the getters of this store see the new
        // values right after the call.
        modeEditor.apply();
    }

    static {
        Companion = new SettingsCompanion();
    }
}
