/*
 * Builds, at class load, a read-only map from each two-letter region code to an ordered list of
 * language codes, plus a set of Asian language codes and an ordered list of primary codes. Every
 * mapping goes through addMapping, which expands a space-separated group of regions into one entry
 * per region. All three values are fixed after the static block runs.
 */
package app.audio;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.text.StringsKt;

public abstract class RegionLanguageMap {
    public static final Map regionLanguages;
    public static final Set asianLanguageCodes;
    public static final List primaryLanguageCodes;

    static {
        // Starts with capacity 8 and grows as needed; MapsKt.build then marks the builder
        // read-only, so any later put on regionLanguages throws.
        MapBuilder builder = new MapBuilder(8);
        addMapping(builder, "TH", "th");
        addMapping(builder, "JP", "ja");
        addMapping(builder, "KR", "ko");
        addMapping(builder, "CN", "zh");
        // A group yields one entry per region: TW, HK and MO each map to ["zh-TW", "zh"], in the
        // order given.
        addMapping(builder, "TW HK MO", "zh-TW", "zh");
        addMapping(builder, "SG", "zh", "ms", "ta");
        addMapping(builder, "MY BN", "ms", "zh", "ta");
        addMapping(builder, "ID", "id");
        addMapping(builder, "VN", "vi");
        addMapping(builder, "PH", "tl");
        // Lists keep argument order, so for IN, "hi" is first and "pa" last.
        addMapping(builder, "IN", "hi", "bn", "te", "mr", "ta", "gu", "kn", "ml", "pa");
        addMapping(builder, "PK", "ur", "pa");
        addMapping(builder, "BD", "bn");
        addMapping(builder, "LK", "ta");
        addMapping(builder, "IR AF", "fa");
        addMapping(builder, "SA AE EG JO LB IQ KW QA BH OM SY YE LY SD PS", "ar");
        addMapping(builder, "MA DZ TN", "ar", "fr");
        addMapping(builder, "IL", "he", "ar");
        addMapping(builder, "TR", "tr");
        addMapping(builder, "AZ", "az", "ru");
        addMapping(builder, "KZ", "kk", "ru");
        addMapping(builder, "RU KG", "ru");
        addMapping(builder, "BY", "ru", "be");
        addMapping(builder, "UA", "uk", "ru");
        addMapping(builder, "PL", "pl");
        addMapping(builder, "CZ", "cs");
        addMapping(builder, "SK", "sk");
        addMapping(builder, "HU", "hu");
        addMapping(builder, "RO", "ro");
        addMapping(builder, "MD", "ro", "ru");
        addMapping(builder, "BG", "bg");
        addMapping(builder, "GR", "el");
        addMapping(builder, "CY", "el", "tr");
        addMapping(builder, "RS ME", "sr");
        addMapping(builder, "HR", "hr");
        addMapping(builder, "BA", "bs", "hr", "sr");
        addMapping(builder, "SI", "sl");
        addMapping(builder, "MK", "mk", "sq");
        addMapping(builder, "AL XK", "sq");
        addMapping(builder, "EE", "et", "ru");
        addMapping(builder, "LV", "lv", "ru");
        addMapping(builder, "LT", "lt");
        addMapping(builder, "FI", "fi", "sv");
        addMapping(builder, "SE", "sv");
        addMapping(builder, "NO", "no");
        addMapping(builder, "DK", "da");
        addMapping(builder, "DE AT LI", "de");
        addMapping(builder, "CH", "de", "fr", "it");
        addMapping(builder, "NL SR", "nl");
        addMapping(builder, "BE", "nl", "fr", "de");
        addMapping(builder, "LU", "fr", "de");
        addMapping(builder, "FR MC SN CI CM CD HT", "fr");
        addMapping(builder, "IT SM VA", "it");
        addMapping(builder, "ES", "es", "ca", "eu", "gl");
        addMapping(builder, "AD", "ca", "es");
        addMapping(builder, "PT BR AO MZ CV", "pt");
        addMapping(builder, "MX AR CO CL PE VE EC GT CU BO DO HN PY SV NI CR PA UY PR", "es");
        addMapping(builder, "US", "en", "es");
        addMapping(builder, "CA", "en", "fr");
        addMapping(builder, "GB", "en", "cy");
        addMapping(builder, "IE AU NZ NG GH JM", "en");
        addMapping(builder, "ZA", "en", "af");
        addMapping(builder, "KE TZ UG", "sw", "en");
        regionLanguages = MapsKt.build(builder);
        // Membership is an exact string match, so "zh-TW" is not in this set even though "zh" is.
        asianLanguageCodes = SetsKt.setOf(new String[]{"zh", "ja", "ko", "th", "vi"});
        // Unlike asianLanguageCodes, this includes "zh-TW", and it keeps its order.
        primaryLanguageCodes = CollectionsKt.listOf(new String[]{"en", "ja", "ko", "th", "zh", "zh-TW", "vi"});
    }

    // Maps every space-separated region code to its own list of the given language codes.
    public static final void addMapping(
            MapBuilder builder, String regions, String... languageCodes) {
        // Splits on single spaces with no limit; a doubled, leading or trailing space would add an
        // empty-string region key.
        Iterator it =
                StringsKt.split(regions, new String[]{" "}, false, 0).iterator();
        while (it.hasNext()) {
            String region = (String) it.next();
            // Each region gets its own list built from the varargs; a region repeated in a later
            // call would have its earlier list replaced.
            builder.put(region, ArraysKt.toList(languageCodes));
        }
    }
}
