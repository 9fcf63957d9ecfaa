/*
 * Action that passes a fixed Speaker to its callback. Index 1 sends THEM, and index 0 or any other
 * value sends ME.
 */
package app.watch;

public final class SpeakerSelector implements B2.a_2 {
   public final int index;
   public final B2.c_2 callback;

   public SpeakerSelector(B2.c_2 callback, int index) {
      this.index = index;
      this.callback = callback;
   }

   @Override
   public final Object a() {
      int index = this.index;
      B2.c_2 callback = this.callback;
      // An index other than 0 or 1 falls back to ME rather than failing.
      switch(index) {
      case 0:
         callback.f(Speaker.ME);
         break;
      case 1:
         callback.f(Speaker.THEM);
         break;
      default:
         callback.f(Speaker.ME);
      }

      return p2.w_2.a;
   }
}
