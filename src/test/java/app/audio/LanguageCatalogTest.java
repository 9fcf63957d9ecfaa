/*
 * Checks that LanguageCatalog.forCode returns names and flag for a code, matches codes regardless
 * of case, and builds a fallback for unknown codes, and that RegionLanguageMap lists each region's
 * languages in order.
 */
package app.audio;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class LanguageCatalogTest {
    @Test
    public void codeGivesLanguageWithFlag() {
        Language german = LanguageCatalog.forCode("de");
        assertEquals("German", german.englishName);
        assertEquals("Deutsch", german.nativeName);
        assertEquals("\ud83c\udde9\ud83c\uddea", german.flag);
        // The lookup ignores case but returns the code in its canonical spelling.
        assertEquals("zh-TW", LanguageCatalog.forCode("ZH-tw").code);
    }

    @Test
    public void unknownCodeGetsGlobeFallback() {
        // An unknown code keeps the given code and takes the fields shown here.
        assertEquals(new Language("xq", "\ud83c\udf10", "XQ", "XQ"), LanguageCatalog.forCode("xq"));
    }

    @Test
    public void regionMapGivesRegionLanguages() {
        assertEquals(Arrays.asList("de", "fr", "it"), RegionLanguageMap.regionLanguages.get("CH"));
        assertEquals(Arrays.asList("zh-TW", "zh"), RegionLanguageMap.regionLanguages.get("HK"));
        assertEquals(Arrays.asList("es"), RegionLanguageMap.regionLanguages.get("UY"));
    }
}
