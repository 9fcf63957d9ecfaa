/*
 * LazyColumn content builder that registers one item for each paragraph in a single call on
 * listScope.a. Keys come from a keySelector over paragraphs, content types from a ListItemAccessor
 * of kind 1, and the body from a TranscriptItemContent wrapped with key -1091073711.
 */
package app.watch;

import app.audio.Mode;

import java.util.List;

public final class TranscriptListBuilder implements B2.c_2 {
   public final boolean checkLanguage;
   public final G.c0_2 snapshotState;
   public final Mode mode;
   public final List paragraphs;
   public final boolean grouped;
   public final boolean isCurrent;
   public final String selectedId;
   public final boolean isLocal;

   public TranscriptListBuilder(List paragraphs, String selectedId, boolean checkLanguage, Mode mode, boolean grouped, boolean isCurrent, boolean isLocal, G.c0_2 snapshotState) {
      this.paragraphs = paragraphs;
      this.selectedId = selectedId;
      this.checkLanguage = checkLanguage;
      this.mode = mode;
      this.grouped = grouped;
      this.isCurrent = isCurrent;
      this.isLocal = isLocal;
      this.snapshotState = snapshotState;
   }

   @Override
   public final Object f(Object scopeArg) {
      y.f listScope = (y.f)scopeArg;
      C2.k_2.e(listScope, "$this$LazyColumn");
      N2.q_2 keySelector = new N2.q_2(9);
      List paragraphs = this.paragraphs;
      // The item count is the list size at build time, so an empty list registers no items.
      int size = paragraphs.size();
      C.p_2 keys = new C.p_2(keySelector, paragraphs, 9);
      ListItemAccessor contentTypes = new ListItemAccessor(1, paragraphs);
      // The same list is passed as both items and paragraphs, so the item body's next-paragraph
      // lookup stays aligned with its own index.
      TranscriptItemContent itemContent = new TranscriptItemContent(paragraphs, this.selectedId, this.checkLanguage, this.mode, this.grouped, paragraphs, this.isCurrent, this.isLocal, this.snapshotState);
      O.e_2 content = new O.e_2(-1091073711, true, itemContent);
      listScope.a.a(size, new D0.f(keys, contentTypes, content));
      return p2.w_2.a;
   }
}
