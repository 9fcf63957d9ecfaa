/*
 * Builds a fixed table of languages when the class loads, then exposes it as an ordered list, a
 * map keyed by lowercase code and a separate list of codes. Each entry holds a code, a flag
 * string, a native name and an English name. makeLanguage derives each flag from a two-letter
 * region code. English and Spanish pick their region from the default locale's country, read once
 * at class load. forCode resolves a code case-insensitively through the map and returns a new
 * placeholder Language, not null, for codes it does not know.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static catalog of known languages, with lookup by language code.
 */
public abstract class LanguageCatalog {
    /**
     * Catalog order is kept here and also becomes the iteration order of languagesByCode, because
     * the map is filled from this list.
     */
    public static final List supportedLanguages;
    /**
     * Plain codes, not Language objects, in their original case; "zh-TW" must be looked up through
     * forCode, since the map key is "zh-tw".
     */
    public static final List translatableCodes;
    /**
     * Keys are codes lowercased with Locale.ROOT; if two codes shared a lowercase form, the later
     * entry in supportedLanguages would replace the earlier one.
     */
    public static final LinkedHashMap languagesByCode;

    static {
        Language af = makeLanguage("af", "ZA", "Afrikaans", "Afrikaans");
        Language sq = makeLanguage("sq", "AL", "Shqip", "Albanian");
        Language ar = makeLanguage("ar", "SA", "العربية", "Arabic");
        Language az = makeLanguage("az", "AZ", "Azərbaycanca", "Azerbaijani");
        // Shared by Basque, Catalan, Galician and, by default, Spanish, so all four get the same
        // flag.
        String spainRegion = "ES";
        Language eu = makeLanguage("eu", spainRegion, "Euskara", "Basque");
        Language be = makeLanguage("be", "BY", "Беларуская", "Belarusian");
        Language bn = makeLanguage("bn", "BD", "বাংলা", "Bengali");
        Language bs = makeLanguage("bs", "BA", "Bosanski", "Bosnian");
        Language bg = makeLanguage("bg", "BG", "Български", "Bulgarian");
        Language ca = makeLanguage("ca", spainRegion, "Català", "Catalan");
        Language zh = makeLanguage("zh", "CN", "简体中文", "Chinese (Simplified)");
        Language zhTw = makeLanguage("zh-TW", "TW", "繁體中文", "Chinese (Traditional)");
        Language hr = makeLanguage("hr", "HR", "Hrvatski", "Croatian");
        Language cs = makeLanguage("cs", "CZ", "Čeština", "Czech");
        Language da = makeLanguage("da", "DK", "Dansk", "Danish");
        Language nl = makeLanguage("nl", "NL", "Nederlands", "Dutch");
        // Read only once, at class load, so later locale changes have no effect; country "US"
        // gives "US", any other value, including an empty country, gives "GB".
        String englishRegion = !Intrinsics.areEqual(Locale.getDefault().getCountry(), "US") ? "GB" : "US";
        Language en = makeLanguage("en", englishRegion, "English", "English");
        Language et = makeLanguage("et", "EE", "Eesti", "Estonian");
        Language fi = makeLanguage("fi", "FI", "Suomi", "Finnish");
        Language fr = makeLanguage("fr", "FR", "Français", "French");
        Language gl = makeLanguage("gl", spainRegion, "Galego", "Galician");
        Language de = makeLanguage("de", "DE", "Deutsch", "German");
        Language el = makeLanguage("el", "GR", "Ελληνικά", "Greek");
        Language gu = makeLanguage("gu", "IN", "ગુજરાતી", "Gujarati");
        Language he = makeLanguage("he", "IL", "עברית", "Hebrew");
        Language hi = makeLanguage("hi", "IN", "हिन्दी", "Hindi");
        Language hu = makeLanguage("hu", "HU", "Magyar", "Hungarian");
        Language id = makeLanguage("id", "ID", "Bahasa Indonesia", "Indonesian");
        Language it = makeLanguage("it", "IT", "Italiano", "Italian");
        Language ja = makeLanguage("ja", "JP", "日本語", "Japanese");
        Language kn = makeLanguage("kn", "IN", "ಕನ್ನಡ", "Kannada");
        Language kk = makeLanguage("kk", "KZ", "Қазақша", "Kazakh");
        Language ko = makeLanguage("ko", "KR", "한국어", "Korean");
        Language lv = makeLanguage("lv", "LV", "Latviešu", "Latvian");
        Language lt = makeLanguage("lt", "LT", "Lietuvių", "Lithuanian");
        Language mk = makeLanguage("mk", "MK", "Македонски", "Macedonian");
        Language ms = makeLanguage("ms", "MY", "Bahasa Melayu", "Malay");
        Language ml = makeLanguage("ml", "IN", "മലയാളം", "Malayalam");
        Language mr = makeLanguage("mr", "IN", "मराठी", "Marathi");
        Language no = makeLanguage("no", "NO", "Norsk", "Norwegian");
        Language fa = makeLanguage("fa", "IR", "فارسی", "Persian");
        Language pl = makeLanguage("pl", "PL", "Polski", "Polish");
        Language pt = makeLanguage("pt", "PT", "Português", "Portuguese");
        Language pa = makeLanguage("pa", "IN", "ਪੰਜਾਬੀ", "Punjabi");
        Language ro = makeLanguage("ro", "RO", "Română", "Romanian");
        Language ru = makeLanguage("ru", "RU", "Русский", "Russian");
        Language sr = makeLanguage("sr", "RS", "Српски", "Serbian");
        Language sk = makeLanguage("sk", "SK", "Slovenčina", "Slovak");
        Language sl = makeLanguage("sl", "SI", "Slovenščina", "Slovenian");
        // Same rule as English: only a default country of "MX" switches Spanish to the Mexican
        // flag; otherwise it uses "ES".
        String spanishRegion = !Intrinsics.areEqual(Locale.getDefault().getCountry(), "MX") ? spainRegion : "MX";
        Language es = makeLanguage("es", spanishRegion, "Español", "Spanish");
        Language sw = makeLanguage("sw", "KE", "Kiswahili", "Swahili");
        Language sv = makeLanguage("sv", "SE", "Svenska", "Swedish");
        Language tl = makeLanguage("tl", "PH", "Tagalog", "Tagalog");
        Language ta = makeLanguage("ta", "IN", "தமிழ்", "Tamil");
        Language te = makeLanguage("te", "IN", "తెలుగు", "Telugu");
        Language th = makeLanguage("th", "TH", "ไทย", "Thai");
        Language tr = makeLanguage("tr", "TR", "Türkçe", "Turkish");
        Language uk = makeLanguage("uk", "UA", "Українська", "Ukrainian");
        Language ur = makeLanguage("ur", "PK", "اردو", "Urdu");
        Language vi = makeLanguage("vi", "VN", "Tiếng Việt", "Vietnamese");
        // Welsh gets the Wales flag directly instead of one built from a region code.
        Language languageCy = new Language("cy", "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc77\udb40\udc6c\udb40\udc73\udb40\udc7f", "Cymraeg", "Welsh");
        supportedLanguages = CollectionsKt.listOf(new Language[]{af, sq, ar, az, eu, be, bn, bs, bg, ca, zh, zhTw, hr, cs, da, nl, en, et, fi, fr, gl, de, el, gu, he, hi, hu, id, it, ja, kn, kk, ko, lv, lt, mk, ms, ml, mr, no, fa, pl, pt, pa, ro, ru, sr, sk, sl, es, sw, sv, tl, ta, te, th, tr, uk, ur, vi, languageCy});
        translatableCodes = CollectionsKt.listOf(new String[]{"en", "es", "zh", "zh-TW", "hi", "ar", "fr", "pt", "ru", "ja", "de", "ko", "th", "vi", "id", "it", "tr", "nl"});
        // Sizes the map from the list size so it holds every entry without resizing, but never
        // below 16.
        int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(supportedLanguages, 10));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        Iterator iterator = supportedLanguages.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Locale.ROOT keeps case mapping independent of the device locale, which could
            // otherwise change letters such as "i" in codes.
            String lowerCase = ((Language) next).code.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            linkedHashMap.put(lowerCase, next);
        }
        languagesByCode = linkedHashMap;
    }

    /**
     * Builds a Language whose flag is the concatenation of one symbol per region character; an
     * empty region code gives an empty flag.
     */
    public static Language makeLanguage(String code, String regionCode, String nativeName, String englishName) {
        int length = regionCode.length();
        ArrayList arrayList = new ArrayList(length);
        int i = 0;
        // Each region letter becomes its regional indicator symbol, which together form the flag.
        while (i < regionCode.length()) {
            // The offset maps 'A' (65) to 127462, U+1F1E6; for "DE", 'D' (68) becomes 127465 and
            // 'E' (69) becomes 127466. Only uppercase A to Z land in the indicator range, and each
            // code point needs two chars.
            char[] chars = Character.toChars(regionCode.charAt(i) + 127397);
            Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
            arrayList.add(new String(chars));
            i++;
        }
        // Joins with no separator, prefix or suffix, and the -1 limit means no truncation, so the
        // "..." marker is never used.
        return new Language(code, CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null), nativeName, englishName);
    }

    /**
     * A null code throws before lookup; otherwise the lookup ignores case, so "ZH-tw" and "zh-TW"
     * both return Traditional Chinese.
     */
    public static Language forCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        String lowerCase = code.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Language language = (Language) languagesByCode.get(lowerCase);
        // For an unknown code such as "xx", it returns Language("xx", globe, "XX", "XX"): the code
        // is kept as given and both names are its uppercase form. The result is not cached, so
        // each call makes a new object.
        if (language == null) {
            String upperCase = code.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            String upperCase2 = code.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
            return new Language(code, "🌐", upperCase, upperCase2);
        }
        return language;
    }
}
