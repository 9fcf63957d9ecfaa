/*
 * Holds one static instance that wraps EmptyContent.INSTANCE, built once when the class loads.
 */
package app.watch;

public abstract class ComposableSingletons {
   public static final O.e_2 composableLambda;

   static {
      composableLambda = new O.e_2(-1507585165, false, EmptyContent.INSTANCE);
   }
}
