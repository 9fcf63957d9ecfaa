/*
 * Zero-argument action that hands on a stored boolean in one of two ways, chosen by which
 * constructor built it. Kind 0 passes the flag to a one-argument callback. Kind 1 runs a stored
 * action, and only when the flag is true.
 */
package app.watch;

public final class BooleanCallback implements B2.a_2 {
   public final boolean flag;
   public final p2.e_2 target;
   /**
    * Fixed by the constructor: the (callback, flag) form sets 0 and the (flag, action) form sets
    * 1. a() uses it to cast target back to the right type.
    */
   public final int kind;

   public BooleanCallback(B2.c_2 target, boolean flag) {
      this.kind = 0;
      this.target = target;
      this.flag = flag;
   }

   public BooleanCallback(boolean flag, B2.a_2 target) {
      this.kind = 1;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public final Object a() {
      switch(this.kind) {
      case 0:
         B2.c_2 callback = (B2.c_2)this.target;
         callback.f(this.flag);
         return p2.w_2.a;
      // With flag false this path calls nothing and still returns Unit.
      default:
         B2.a_2 action = (B2.a_2)this.target;
         if (this.flag) {
            action.a();
         }

         return p2.w_2.a;
      }
   }
}
