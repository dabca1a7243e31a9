/*
 * Maps style numbers 1 to 6 to their upper-case names, such as 3 to "CONTRAST".
 */
package app.game2;

public final class StyleNames {
   public static String styleName(int style) {
      String nme;
      switch(style) {
      case 1:
         nme = "STANDARD";
         break;
      case 2:
         nme = "BRILLIANT";
         break;
      case 3:
         nme = "CONTRAST";
         break;
      case 4:
         nme = "ABSTRACT";
         break;
      case 5:
         nme = "SHADOW";
         break;
      case 6:
         nme = "SUNNY";
         break;
      // Any other number throws a NullPointerException.
      default:
         throw null;
      }

      return nme;
   }
}
