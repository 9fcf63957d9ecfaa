package app.watch;

/**
 * Holders built from an empty string and from 0, each created once when the class loads.
 */
public abstract class PreviewDefaults {
   public static final Q2.E_2 emptyString;
   public static final Q2.E_2 zero;

   static {
      emptyString = Q2.t_2.a("");
      zero = Q2.t_2.a(0);
   }
}
