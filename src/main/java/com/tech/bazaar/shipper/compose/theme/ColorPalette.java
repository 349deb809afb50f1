/*
 * Defines a colour palette as static long fields holding packed Compose colours, all set in one
 * static initializer that runs once, the first time any field of the class is read. Only primary,
 * secondary and black are exposed, and each takes its value from one ColorKt.Color call in a long
 * sequence of such calls. Because the fields are final and set in the static block, Java requires
 * each to be assigned exactly once there. No field is read while another is being built, so the
 * assignments do not depend on one another's order.
 */
package com.tech.bazaar.shipper.compose.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {

    // =========================
    // 🔹 BRAND COLORS
    // =========================
    public static final long primary;
    /**
     * Typed long because, seen from Java, the Color value class returned by ColorKt.Color is
     * carried as its packed long, the same as primary and black.
     */
    public static final long secondary;

    // =========================
    // 🔹 BASIC TOKENS
    // =========================
    public static final long black;

    // Only three colours of the palette are kept in fields; the rest are computed and dropped.
    static {
        // Each call turns a 32-bit ARGB integer into a packed Compose colour, and only the low 32
        // bits of the argument are read, so any new literal must stay between 0 and 4294967295 to
        // keep its meaning. Every call in the block runs once, in order, during class
        // initialization.
        ColorKt.Color(4294198070L);
        ColorKt.Color(4294962158L);
        ColorKt.Color(4294954450L);
        ColorKt.Color(4293892762L);
        ColorKt.Color(4293227379L);
        // Only the literal on this line decides primary; editing or reordering the neighbouring
        // calls leaves primary as it is.
        primary = ColorKt.Color(4293874512L);
        // Repeats the block's first argument; Color is a pure conversion, so both calls give equal
        // values and the repetition alters no field.
        ColorKt.Color(4294198070L);
        ColorKt.Color(4293212469L);
        ColorKt.Color(4292030255L);
        ColorKt.Color(4291176488L);
        ColorKt.Color(4290190364L);
        ColorKt.Color(4294937216L);
        ColorKt.Color(4294922834L);
        ColorKt.Color(4294907716L);
        ColorKt.Color(4292149248L);
        // The same argument comes again six calls further down; equal inputs give equal packed
        // colours wherever they appear.
        ColorKt.Color(4293467747L);
        ColorKt.Color(4294763756L);
        ColorKt.Color(4294491088L);
        ColorKt.Color(4294217649L);
        ColorKt.Color(4293943954L);
        ColorKt.Color(4293673082L);
        ColorKt.Color(4293467747L);
        ColorKt.Color(4292352864L);
        ColorKt.Color(4290910299L);
        ColorKt.Color(4289533015L);
        ColorKt.Color(4287106639L);
        ColorKt.Color(4294934699L);
        ColorKt.Color(4294918273L);
        ColorKt.Color(4294246487L);
        ColorKt.Color(4291105122L);
        ColorKt.Color(4288423856L);
        ColorKt.Color(4294174197L);
        ColorKt.Color(4292984551L);
        ColorKt.Color(4291728344L);
        ColorKt.Color(4290406600L);
        ColorKt.Color(4289415100L);
        ColorKt.Color(4288423856L);
        ColorKt.Color(4287505578L);
        ColorKt.Color(4286259106L);
        ColorKt.Color(4285143962L);
        ColorKt.Color(4283045004L);
        ColorKt.Color(4293558524L);
        ColorKt.Color(4292886779L);
        ColorKt.Color(4292149497L);
        ColorKt.Color(4289331455L);
        ColorKt.Color(4284955319L);
        ColorKt.Color(4293781494L);
        ColorKt.Color(4291937513L);
        ColorKt.Color(4289961435L);
        ColorKt.Color(4287985101L);
        ColorKt.Color(4286470082L);
        ColorKt.Color(4284955319L);
        ColorKt.Color(4284364209L);
        ColorKt.Color(4283510184L);
        ColorKt.Color(4282722208L);
        ColorKt.Color(4281408402L);
        ColorKt.Color(4289956095L);
        ColorKt.Color(4286336511L);
        ColorKt.Color(4284817407L);
        ColorKt.Color(4284612842L);
        ColorKt.Color(4282339765L);
        ColorKt.Color(4293454582L);
        ColorKt.Color(4291152617L);
        ColorKt.Color(4288653530L);
        ColorKt.Color(4286154443L);
        ColorKt.Color(4284246976L);
        ColorKt.Color(4282339765L);
        ColorKt.Color(4281944491L);
        ColorKt.Color(4281352095L);
        ColorKt.Color(4280825235L);
        ColorKt.Color(4279903102L);
        ColorKt.Color(4287405823L);
        ColorKt.Color(4283657726L);
        ColorKt.Color(4282211070L);
        ColorKt.Color(4281356286L);
        ColorKt.Color(4280391411L);
        ColorKt.Color(4293128957L);
        ColorKt.Color(4290502395L);
        ColorKt.Color(4287679225L);
        ColorKt.Color(4284790262L);
        ColorKt.Color(4282557941L);
        ColorKt.Color(4280391411L);
        ColorKt.Color(4280191205L);
        ColorKt.Color(4279858898L);
        // secondary is assigned here, part way through the block; as with primary, only this one
        // literal sets its value, so a new colour for secondary belongs on this line.
        secondary = ColorKt.Color(4279592384L);
        ColorKt.Color(4279060385L);
        ColorKt.Color(4286755327L);
        ColorKt.Color(4282682111L);
        ColorKt.Color(4280908287L);
        ColorKt.Color(4280902399L);
        ColorKt.Color(4278430196L);
        ColorKt.Color(4292998654L);
        ColorKt.Color(4289979900L);
        ColorKt.Color(4286698746L);
        ColorKt.Color(4283417591L);
        ColorKt.Color(4280923894L);
        ColorKt.Color(4278430196L);
        ColorKt.Color(4278426597L);
        ColorKt.Color(4278356177L);
        ColorKt.Color(4278351805L);
        ColorKt.Color(4278278043L);
        ColorKt.Color(4286634239L);
        ColorKt.Color(4282434815L);
        ColorKt.Color(4278235391L);
        ColorKt.Color(4278227434L);
        ColorKt.Color(4278238420L);
        ColorKt.Color(4292933626L);
        ColorKt.Color(4289915890L);
        ColorKt.Color(4286635754L);
        ColorKt.Color(4283289825L);
        ColorKt.Color(4280731354L);
        ColorKt.Color(4278238420L);
        ColorKt.Color(4278234305L);
        ColorKt.Color(4278228903L);
        ColorKt.Color(4278223759L);
        ColorKt.Color(4278214756L);
        ColorKt.Color(4286906367L);
        ColorKt.Color(4279828479L);
        ColorKt.Color(4278248959L);
        ColorKt.Color(4278237396L);
        ColorKt.Color(4278228616L);
        ColorKt.Color(4292932337L);
        ColorKt.Color(4289912795L);
        ColorKt.Color(4286630852L);
        ColorKt.Color(4283283116L);
        ColorKt.Color(4280723098L);
        ColorKt.Color(4278228616L);
        ColorKt.Color(4278225275L);
        ColorKt.Color(4278221163L);
        ColorKt.Color(4278217052L);
        // Each result here is computed from its own literal alone and none feeds another call, so
        // moving these unassigned calls cannot change primary, secondary or black.
        ColorKt.Color(4278209856L);
        ColorKt.Color(4289200107L);
        ColorKt.Color(4284809178L);
        ColorKt.Color(4280150454L);
        ColorKt.Color(4278239141L);
        ColorKt.Color(4283215696L);
        ColorKt.Color(4293457385L);
        ColorKt.Color(4291356361L);
        ColorKt.Color(4289058471L);
        ColorKt.Color(4286695300L);
        ColorKt.Color(4284922730L);
        ColorKt.Color(4283215696L);
        ColorKt.Color(4282622023L);
        ColorKt.Color(4281896508L);
        ColorKt.Color(4281236786L);
        ColorKt.Color(4279983648L);
        ColorKt.Color(4290377418L);
        ColorKt.Color(4285132974L);
        ColorKt.Color(4278249078L);
        ColorKt.Color(4278241363L);
        ColorKt.Color(4287349578L);
        ColorKt.Color(4294047977L);
        ColorKt.Color(4292668872L);
        ColorKt.Color(4291158437L);
        ColorKt.Color(4289648001L);
        ColorKt.Color(4288466021L);
        ColorKt.Color(4287349578L);
        ColorKt.Color(4286362434L);
        ColorKt.Color(4285046584L);
        ColorKt.Color(4283796271L);
        ColorKt.Color(4281559326L);
        ColorKt.Color(4291624848L);
        ColorKt.Color(4289920857L);
        ColorKt.Color(4285988611L);
        ColorKt.Color(4284800279L);
        ColorKt.Color(4291681337L);
        ColorKt.Color(4294573031L);
        ColorKt.Color(4293981379L);
        ColorKt.Color(4293324444L);
        ColorKt.Color(4292667253L);
        ColorKt.Color(4292141399L);
        ColorKt.Color(4291681337L);
        ColorKt.Color(4290824755L);
        ColorKt.Color(4289705003L);
        ColorKt.Color(4288584996L);
        ColorKt.Color(4286740247L);
        ColorKt.Color(4294246273L);
        ColorKt.Color(4293852993L);
        ColorKt.Color(4291231488L);
        ColorKt.Color(4289653248L);
        ColorKt.Color(4294961979L);
        ColorKt.Color(4294966759L);
        ColorKt.Color(4294965700L);
        ColorKt.Color(4294964637L);
        ColorKt.Color(4294963574L);
        ColorKt.Color(4294962776L);
        ColorKt.Color(4294961979L);
        ColorKt.Color(4294826037L);
        ColorKt.Color(4294688813L);
        ColorKt.Color(4294551589L);
        ColorKt.Color(4294278935L);
        ColorKt.Color(4294967181L);
        ColorKt.Color(4294967040L);
        ColorKt.Color(4294961664L);
        ColorKt.Color(4294956544L);
        ColorKt.Color(4294951175L);
        ColorKt.Color(4294965473L);
        ColorKt.Color(4294962355L);
        ColorKt.Color(4294959234L);
        ColorKt.Color(4294956367L);
        ColorKt.Color(4294953512L);
        ColorKt.Color(4294951175L);
        ColorKt.Color(4294947584L);
        ColorKt.Color(4294942720L);
        ColorKt.Color(4294938368L);
        ColorKt.Color(4294930176L);
        ColorKt.Color(4294960511L);
        ColorKt.Color(4294956864L);
        ColorKt.Color(4294951936L);
        ColorKt.Color(4294945536L);
        ColorKt.Color(4294940672L);
        ColorKt.Color(4294964192L);
        ColorKt.Color(4294959282L);
        ColorKt.Color(4294954112L);
        ColorKt.Color(4294948685L);
        ColorKt.Color(4294944550L);
        ColorKt.Color(4294940672L);
        ColorKt.Color(4294675456L);
        ColorKt.Color(4294278144L);
        ColorKt.Color(4293880832L);
        ColorKt.Color(4293284096L);
        ColorKt.Color(4294955392L);
        ColorKt.Color(4294945600L);
        ColorKt.Color(4294938880L);
        ColorKt.Color(4294929664L);
        ColorKt.Color(4294924066L);
        ColorKt.Color(4294699495L);
        ColorKt.Color(4294954172L);
        ColorKt.Color(4294945681L);
        ColorKt.Color(4294937189L);
        ColorKt.Color(4294930499L);
        ColorKt.Color(4294924066L);
        ColorKt.Color(4294201630L);
        ColorKt.Color(4293282329L);
        ColorKt.Color(4292363029L);
        ColorKt.Color(4290721292L);
        ColorKt.Color(4294942336L);
        ColorKt.Color(4294929984L);
        ColorKt.Color(4294917376L);
        ColorKt.Color(4292684800L);
        ColorKt.Color(4286141768L);
        ColorKt.Color(4293913577L);
        ColorKt.Color(4292332744L);
        ColorKt.Color(4290554532L);
        ColorKt.Color(4288776319L);
        ColorKt.Color(4287458915L);
        ColorKt.Color(4286141768L);
        ColorKt.Color(4285353025L);
        ColorKt.Color(4284301367L);
        ColorKt.Color(4283315246L);
        ColorKt.Color(4282263331L);
        ColorKt.Color(4288585374L);
        ColorKt.Color(4294638330L);
        // Uses the same argument as BrandColors.lightGray, so the results are equal, but the two
        // are separate literals and editing one leaves the other unchanged.
        ColorKt.Color(4294309365L);
        ColorKt.Color(4293848814L);
        ColorKt.Color(4292927712L);
        ColorKt.Color(4290624957L);
        ColorKt.Color(4288585374L);
        ColorKt.Color(4285887861L);
        ColorKt.Color(4284572001L);
        ColorKt.Color(4282532418L);
        ColorKt.Color(4280361249L);
        ColorKt.Color(4284513675L);
        ColorKt.Color(4293718001L);
        ColorKt.Color(4291811548L);
        ColorKt.Color(4289773253L);
        ColorKt.Color(4287669422L);
        ColorKt.Color(4286091420L);
        ColorKt.Color(4284513675L);
        ColorKt.Color(4283723386L);
        ColorKt.Color(4282735204L);
        ColorKt.Color(4281812815L);
        ColorKt.Color(4280693304L);
        // This argument, 4294967295, is the largest in the block and sits exactly at the top of
        // the 32-bit range that Color(long) reads.
        ColorKt.Color(4294967295L);
        // black takes the same argument as BrandColors.black, so both fields hold equal values,
        // yet they are separate constants: changing one does not change the other.
        black = ColorKt.Color(4278190080L);
        // No field is assigned after black, so exposing another palette colour would need a new
        // static final long field and an assignment from one of these calls.
        ColorKt.Color(4294372836L);
        ColorKt.Color(4294174683L);
        ColorKt.Color(4294437584L);
        ColorKt.Color(4293581498L);
        ColorKt.Color(4292328854L);
        ColorKt.Color(4288708182L);
        ColorKt.Color(4286733379L);
        ColorKt.Color(4284498228L);
        ColorKt.Color(4282003754L);
        // Last call of the initializer; once the block completes, the three fields stay fixed for
        // as long as the class is loaded, and an exception thrown anywhere in the block would
        // surface as an ExceptionInInitializerError on first access to the class.
        ColorKt.Color(4280886304L);
    }
}
