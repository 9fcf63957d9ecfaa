/*
 * Fills a LazyColumn scope. It first adds a "mode" item built by SpeakerSelectorItems from mode,
 * content and settings. It adds a "side" item only when mode is a TalkMode. It then adds five
 * language sections in a fixed order. Each section goes through WatchScreen.addLanguageSection
 * with the same tag, content, mode, onAction, navigator and route, and pairs one section key with
 * one list from sections: favorites, recent, nearby, popular, then rest.
 */
package app.watch;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.audio.LanguageSections;
import app.audio.Mode;
import app.audio.SettingsStore;
import app.audio.TalkMode;
import B2.a_2;
import B2.c_2;
import C2.k_2;
import G.c0_2;
import O.e_2;
import p2.w_2;

public final class LazyColumnContent implements c_2 {
    public final Mode mode;
    public final c_2 content;
    public final SettingsStore settings;
    public final Context context;
    public final c0_2 navigator;
    /**
     * Key for the favorites section; the next four keys go with recent, nearby, popular and rest,
     * in that order.
     */
    public final String firstSectionKey;
    public final LanguageSections sections;
    public final String secondSectionKey;
    public final String thirdSectionKey;
    public final String fourthSectionKey;
    public final String fifthSectionKey;
    public final String tag;
    public final a_2 onAction;
    public final String route;

    public LazyColumnContent(Mode mode, c_2 content, SettingsStore settings, Context context, c0_2 navigator, String firstSectionKey, LanguageSections sections, String secondSectionKey, String thirdSectionKey, String fourthSectionKey, String fifthSectionKey, String tag, a_2 onAction, String route) {
        this.mode = mode;
        this.content = content;
        this.settings = settings;
        this.context = context;
        this.navigator = navigator;
        this.firstSectionKey = firstSectionKey;
        this.sections = sections;
        this.secondSectionKey = secondSectionKey;
        this.thirdSectionKey = thirdSectionKey;
        this.fourthSectionKey = fourthSectionKey;
        this.fifthSectionKey = fifthSectionKey;
        this.tag = tag;
        this.onAction = onAction;
        this.route = route;
    }

    @Override
    public final Object f(Object obj) {
        y.f scope = (y.f) obj;
        k_2.e(scope, "$this$LazyColumn");
        Mode mode;
        c_2 content;
        // mode and content are read into locals here and reused for the TalkMode check and for
        // every section call below.
        SpeakerSelectorItems selectorItems = new SpeakerSelectorItems(mode = this.mode, content = this.content, settings, 0);
        y.f.a(scope, "mode", new e_2(1181717115, true, selectorItems));
        boolean isTalkMode = mode instanceof TalkMode;
        c0_2 navigator = this.navigator;
        // Only a TalkMode gets the "side" item, which the other SpeakerSelectorItems constructor
        // builds from context, navigator and mode; any other mode goes straight to the sections.
        if (isTalkMode) {
            SpeakerSelectorItems sideItems = new SpeakerSelectorItems(context, navigator, mode);
            y.f.a(scope, "side", new e_2(-1433806826, true, sideItems));
        }
        LanguageSections sections = this.sections;
        ArrayList favorites = sections.favorites;
        String tag = this.tag;
        a_2 onAction = this.onAction;
        String route = this.route;
        // The five calls run in this fixed order and differ only in their key and list.
        WatchScreen.addLanguageSection(scope, tag, content, mode, onAction, navigator, route, firstSectionKey, favorites);
        ArrayList recent = sections.recent;
        WatchScreen.addLanguageSection(scope, tag, content, mode, onAction, navigator, route, secondSectionKey, recent);
        ArrayList nearby = sections.nearby;
        WatchScreen.addLanguageSection(scope, tag, content, mode, onAction, navigator, route, thirdSectionKey, nearby);
        ArrayList popular = sections.popular;
        WatchScreen.addLanguageSection(scope, tag, content, mode, onAction, navigator, route, fourthSectionKey, popular);
        // rest is typed as List while the other four lists are ArrayList, and all five go to the
        // same parameter.
        List rest = sections.rest;
        WatchScreen.addLanguageSection(scope, tag, content, mode, onAction, navigator, route, fifthSectionKey, rest);
        return w_2.a;
    }
}
