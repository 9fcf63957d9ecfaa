/*
 * Lazy-list item body. For each index it takes the SubtitleParagraph at that position in items and
 * draws one row with WatchScreen.drawCaptionRow. Three row flags are worked out here: selected
 * when the paragraph id equals selectedId, isMine from the TalkMode language test, and endsGroup
 * from grouped and the next paragraph's language. showOriginal is read from the current snapshot
 * on every call.
 */
package app.watch;

import app.audio.Mode;
import app.audio.SubtitleParagraph;
import app.audio.TalkMode;

import com.lordevia.android.shared.WatchLiveSnapshot;

import java.util.List;

public final class TranscriptItemContent extends C2.l_2 implements B2.g_2 {
   public final boolean grouped;
   public final G.c0_2 snapshotState;
   public final List paragraphs;
   public final String selectedId;
   public final Mode mode;
   public final boolean isLocal;
   public final List items;
   public final boolean checkLanguage;
   public final boolean isCurrent;

   public TranscriptItemContent(List items, String selectedId, boolean checkLanguage, Mode mode, boolean grouped, List paragraphs, boolean isCurrent, boolean isLocal, G.c0_2 snapshotState) {
      super(4);
      this.items = items;
      this.selectedId = selectedId;
      this.checkLanguage = checkLanguage;
      this.mode = mode;
      this.grouped = grouped;
      this.paragraphs = paragraphs;
      this.isCurrent = isCurrent;
      this.isLocal = isLocal;
      this.snapshotState = snapshotState;
   }

   @Override
   public final Object h(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
      y.c_2 itemScope = (y.c_2)itemScopeArg;
      int index = ((Number)indexArg).intValue();
      G.r_2 composer = (G.r_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty = changed;
      // Bits 1–2 of dirty describe itemScope and bits 4–5 describe index. Each pair is filled (4
      // or 2, 32 or 16) only when the caller left it clear.
      if ((changed & 6) == 0) {
         byte scopeFlag;
         if (composer.e(itemScope)) {
            scopeFlag = 4;
         } else {
            scopeFlag = 2;
         }

         dirty = changed | scopeFlag;
      }

      if ((changed & 48) == 0) {
         byte indexFlag;
         if (composer.c(index)) {
            indexFlag = 32;
         } else {
            indexFlag = 16;
         }

         dirty |= indexFlag;
      }

      // Mask 147 keeps bits 0, 1, 4 and 7. composer.L gets dirty & 1 and whether those bits differ
      // from 146, the value where bits 1, 4 and 7 are set.
      if (composer.L(dirty & 1, (dirty & 147) != 146)) {
         // index must lie within items, or List.get throws IndexOutOfBoundsException.
         SubtitleParagraph paragraph = (SubtitleParagraph)this.items.get(index);
         composer.S(-1840894348);
         String id = paragraph.id;
         String language = paragraph.detectedLang;
         boolean selected = C2.k_2.a(id, this.selectedId);
         boolean checkLanguage = this.checkLanguage;
         Mode mode = this.mode;
         boolean isMine;
         // The cast to TalkMode runs only when checkLanguage is true. A true checkLanguage with
         // any other Mode would throw ClassCastException here.
         if (checkLanguage && K2.h_2.z0(language, ' ').equalsIgnoreCase(((TalkMode)mode).mine)) {
            isMine = true;
         } else {
            isMine = false;
         }

         // a grouped paragraph ends its group unless the next one has the same language
         boolean endsGroup = true;
         if (this.grouped) {
            List paragraphs = this.paragraphs;
            // The next paragraph is read from paragraphs, not items, so the two lists must line up
            // by index. When index equals q2.m_2.y(paragraphs), no next paragraph is read and
            // endsGroup stays true.
            if (index != q2.m_2.y(paragraphs) && K2.o_2.i0(((SubtitleParagraph)paragraphs.get(index + 1)).detectedLang, language)) {
               endsGroup = false;
            }
         } else {
            // Rows outside grouped mode never end a group.
            endsGroup = false;
         }

         // The target is read from mode on each row, so all rows of one pass share the same value.
         String target = mode.getTarget();
         boolean showOriginal = ((WatchLiveSnapshot)this.snapshotState.getValue()).showOriginal;
         WatchScreen.drawCaptionRow(paragraph, selected, this.isCurrent, endsGroup, target, this.isLocal, showOriginal, isMine, composer, 0);
         composer.o(false);
      } else {
         composer.O();
      }

      return p2.w_2.a;
   }
}
