package com.tech.bazaar.shipper.compose.theme;

import graphics.ColorValues;

/**
 * Holds palette colours as long values from ColorValues.fromArgb. No field is a compile-time
 * constant, so the first read of any of them initializes the class. That runs the whole static
 * block exactly once, including every call that is not stored.
 */
public final class ColorPalette {

    // =========================
    // 🔹 BRAND COLORS
    // =========================
    public static final long primary;
    /**
     * Each field is a blank final, so Java requires exactly one assignment to it in the static
     * block. Deleting or repeating one of the assignments below does not compile.
     */
    public static final long secondary;

    // =========================
    // 🔹 BASIC TOKENS
    // =========================
    public static final long black;

    // Only three colours of the palette are kept in fields; the rest are computed and dropped.
    static {
        // Every literal here is above Integer.MAX_VALUE (2147483647), so the L suffix is needed or
        // the literal does not compile. All stay below 2^32 (4294967296), so each fits in the 32
        // bits an ARGB value takes. If any call throws, class initialization fails with
        // ExceptionInInitializerError, and later reads of these fields throw NoClassDefFoundError.
        ColorValues.fromArgb(4294198070L);
        ColorValues.fromArgb(4294962158L);
        ColorValues.fromArgb(4294954450L);
        ColorValues.fromArgb(4293892762L);
        ColorValues.fromArgb(4293227379L);
        // The stored value depends only on this literal. No assignment reads another field, so
        // moving the call within the block keeps primary the same.
        primary = ColorValues.fromArgb(4293874512L);
        // This literal repeats the first one in the block. Repeats occur throughout the list, and
        // each repeated call runs again rather than reusing an earlier result.
        ColorValues.fromArgb(4294198070L);
        ColorValues.fromArgb(4293212469L);
        ColorValues.fromArgb(4292030255L);
        ColorValues.fromArgb(4291176488L);
        ColorValues.fromArgb(4290190364L);
        ColorValues.fromArgb(4294937216L);
        ColorValues.fromArgb(4294922834L);
        ColorValues.fromArgb(4294907716L);
        ColorValues.fromArgb(4292149248L);
        ColorValues.fromArgb(4293467747L);
        ColorValues.fromArgb(4294763756L);
        ColorValues.fromArgb(4294491088L);
        ColorValues.fromArgb(4294217649L);
        ColorValues.fromArgb(4293943954L);
        ColorValues.fromArgb(4293673082L);
        ColorValues.fromArgb(4293467747L);
        ColorValues.fromArgb(4292352864L);
        ColorValues.fromArgb(4290910299L);
        ColorValues.fromArgb(4289533015L);
        ColorValues.fromArgb(4287106639L);
        ColorValues.fromArgb(4294934699L);
        ColorValues.fromArgb(4294918273L);
        ColorValues.fromArgb(4294246487L);
        ColorValues.fromArgb(4291105122L);
        ColorValues.fromArgb(4288423856L);
        ColorValues.fromArgb(4294174197L);
        ColorValues.fromArgb(4292984551L);
        ColorValues.fromArgb(4291728344L);
        ColorValues.fromArgb(4290406600L);
        ColorValues.fromArgb(4289415100L);
        ColorValues.fromArgb(4288423856L);
        ColorValues.fromArgb(4287505578L);
        ColorValues.fromArgb(4286259106L);
        ColorValues.fromArgb(4285143962L);
        ColorValues.fromArgb(4283045004L);
        ColorValues.fromArgb(4293558524L);
        ColorValues.fromArgb(4292886779L);
        ColorValues.fromArgb(4292149497L);
        ColorValues.fromArgb(4289331455L);
        ColorValues.fromArgb(4284955319L);
        ColorValues.fromArgb(4293781494L);
        ColorValues.fromArgb(4291937513L);
        ColorValues.fromArgb(4289961435L);
        ColorValues.fromArgb(4287985101L);
        ColorValues.fromArgb(4286470082L);
        ColorValues.fromArgb(4284955319L);
        ColorValues.fromArgb(4284364209L);
        ColorValues.fromArgb(4283510184L);
        ColorValues.fromArgb(4282722208L);
        ColorValues.fromArgb(4281408402L);
        ColorValues.fromArgb(4289956095L);
        ColorValues.fromArgb(4286336511L);
        ColorValues.fromArgb(4284817407L);
        ColorValues.fromArgb(4284612842L);
        ColorValues.fromArgb(4282339765L);
        ColorValues.fromArgb(4293454582L);
        ColorValues.fromArgb(4291152617L);
        ColorValues.fromArgb(4288653530L);
        ColorValues.fromArgb(4286154443L);
        ColorValues.fromArgb(4284246976L);
        ColorValues.fromArgb(4282339765L);
        ColorValues.fromArgb(4281944491L);
        ColorValues.fromArgb(4281352095L);
        ColorValues.fromArgb(4280825235L);
        ColorValues.fromArgb(4279903102L);
        ColorValues.fromArgb(4287405823L);
        ColorValues.fromArgb(4283657726L);
        ColorValues.fromArgb(4282211070L);
        ColorValues.fromArgb(4281356286L);
        ColorValues.fromArgb(4280391411L);
        ColorValues.fromArgb(4293128957L);
        ColorValues.fromArgb(4290502395L);
        ColorValues.fromArgb(4287679225L);
        ColorValues.fromArgb(4284790262L);
        ColorValues.fromArgb(4282557941L);
        ColorValues.fromArgb(4280391411L);
        ColorValues.fromArgb(4280191205L);
        ColorValues.fromArgb(4279858898L);
        // secondary keeps only this result. The calls on either side run for their results alone,
        // which are dropped.
        secondary = ColorValues.fromArgb(4279592384L);
        ColorValues.fromArgb(4279060385L);
        ColorValues.fromArgb(4286755327L);
        ColorValues.fromArgb(4282682111L);
        ColorValues.fromArgb(4280908287L);
        ColorValues.fromArgb(4280902399L);
        ColorValues.fromArgb(4278430196L);
        ColorValues.fromArgb(4292998654L);
        ColorValues.fromArgb(4289979900L);
        ColorValues.fromArgb(4286698746L);
        ColorValues.fromArgb(4283417591L);
        ColorValues.fromArgb(4280923894L);
        ColorValues.fromArgb(4278430196L);
        ColorValues.fromArgb(4278426597L);
        ColorValues.fromArgb(4278356177L);
        ColorValues.fromArgb(4278351805L);
        ColorValues.fromArgb(4278278043L);
        ColorValues.fromArgb(4286634239L);
        ColorValues.fromArgb(4282434815L);
        ColorValues.fromArgb(4278235391L);
        ColorValues.fromArgb(4278227434L);
        ColorValues.fromArgb(4278238420L);
        ColorValues.fromArgb(4292933626L);
        ColorValues.fromArgb(4289915890L);
        ColorValues.fromArgb(4286635754L);
        ColorValues.fromArgb(4283289825L);
        ColorValues.fromArgb(4280731354L);
        ColorValues.fromArgb(4278238420L);
        ColorValues.fromArgb(4278234305L);
        ColorValues.fromArgb(4278228903L);
        ColorValues.fromArgb(4278223759L);
        ColorValues.fromArgb(4278214756L);
        ColorValues.fromArgb(4286906367L);
        ColorValues.fromArgb(4279828479L);
        ColorValues.fromArgb(4278248959L);
        ColorValues.fromArgb(4278237396L);
        ColorValues.fromArgb(4278228616L);
        ColorValues.fromArgb(4292932337L);
        ColorValues.fromArgb(4289912795L);
        ColorValues.fromArgb(4286630852L);
        ColorValues.fromArgb(4283283116L);
        ColorValues.fromArgb(4280723098L);
        ColorValues.fromArgb(4278228616L);
        ColorValues.fromArgb(4278225275L);
        ColorValues.fromArgb(4278221163L);
        ColorValues.fromArgb(4278217052L);
        ColorValues.fromArgb(4278209856L);
        ColorValues.fromArgb(4289200107L);
        ColorValues.fromArgb(4284809178L);
        ColorValues.fromArgb(4280150454L);
        ColorValues.fromArgb(4278239141L);
        ColorValues.fromArgb(4283215696L);
        ColorValues.fromArgb(4293457385L);
        ColorValues.fromArgb(4291356361L);
        ColorValues.fromArgb(4289058471L);
        ColorValues.fromArgb(4286695300L);
        ColorValues.fromArgb(4284922730L);
        ColorValues.fromArgb(4283215696L);
        ColorValues.fromArgb(4282622023L);
        ColorValues.fromArgb(4281896508L);
        ColorValues.fromArgb(4281236786L);
        ColorValues.fromArgb(4279983648L);
        ColorValues.fromArgb(4290377418L);
        ColorValues.fromArgb(4285132974L);
        ColorValues.fromArgb(4278249078L);
        ColorValues.fromArgb(4278241363L);
        ColorValues.fromArgb(4287349578L);
        ColorValues.fromArgb(4294047977L);
        ColorValues.fromArgb(4292668872L);
        ColorValues.fromArgb(4291158437L);
        ColorValues.fromArgb(4289648001L);
        ColorValues.fromArgb(4288466021L);
        ColorValues.fromArgb(4287349578L);
        ColorValues.fromArgb(4286362434L);
        ColorValues.fromArgb(4285046584L);
        ColorValues.fromArgb(4283796271L);
        ColorValues.fromArgb(4281559326L);
        ColorValues.fromArgb(4291624848L);
        ColorValues.fromArgb(4289920857L);
        ColorValues.fromArgb(4285988611L);
        ColorValues.fromArgb(4284800279L);
        ColorValues.fromArgb(4291681337L);
        ColorValues.fromArgb(4294573031L);
        ColorValues.fromArgb(4293981379L);
        ColorValues.fromArgb(4293324444L);
        ColorValues.fromArgb(4292667253L);
        ColorValues.fromArgb(4292141399L);
        ColorValues.fromArgb(4291681337L);
        ColorValues.fromArgb(4290824755L);
        ColorValues.fromArgb(4289705003L);
        ColorValues.fromArgb(4288584996L);
        ColorValues.fromArgb(4286740247L);
        ColorValues.fromArgb(4294246273L);
        ColorValues.fromArgb(4293852993L);
        ColorValues.fromArgb(4291231488L);
        ColorValues.fromArgb(4289653248L);
        ColorValues.fromArgb(4294961979L);
        ColorValues.fromArgb(4294966759L);
        ColorValues.fromArgb(4294965700L);
        ColorValues.fromArgb(4294964637L);
        ColorValues.fromArgb(4294963574L);
        ColorValues.fromArgb(4294962776L);
        ColorValues.fromArgb(4294961979L);
        ColorValues.fromArgb(4294826037L);
        ColorValues.fromArgb(4294688813L);
        ColorValues.fromArgb(4294551589L);
        ColorValues.fromArgb(4294278935L);
        ColorValues.fromArgb(4294967181L);
        ColorValues.fromArgb(4294967040L);
        ColorValues.fromArgb(4294961664L);
        ColorValues.fromArgb(4294956544L);
        ColorValues.fromArgb(4294951175L);
        ColorValues.fromArgb(4294965473L);
        ColorValues.fromArgb(4294962355L);
        ColorValues.fromArgb(4294959234L);
        ColorValues.fromArgb(4294956367L);
        ColorValues.fromArgb(4294953512L);
        ColorValues.fromArgb(4294951175L);
        ColorValues.fromArgb(4294947584L);
        ColorValues.fromArgb(4294942720L);
        ColorValues.fromArgb(4294938368L);
        ColorValues.fromArgb(4294930176L);
        ColorValues.fromArgb(4294960511L);
        ColorValues.fromArgb(4294956864L);
        ColorValues.fromArgb(4294951936L);
        ColorValues.fromArgb(4294945536L);
        ColorValues.fromArgb(4294940672L);
        ColorValues.fromArgb(4294964192L);
        ColorValues.fromArgb(4294959282L);
        ColorValues.fromArgb(4294954112L);
        ColorValues.fromArgb(4294948685L);
        ColorValues.fromArgb(4294944550L);
        ColorValues.fromArgb(4294940672L);
        ColorValues.fromArgb(4294675456L);
        ColorValues.fromArgb(4294278144L);
        ColorValues.fromArgb(4293880832L);
        ColorValues.fromArgb(4293284096L);
        ColorValues.fromArgb(4294955392L);
        ColorValues.fromArgb(4294945600L);
        ColorValues.fromArgb(4294938880L);
        ColorValues.fromArgb(4294929664L);
        ColorValues.fromArgb(4294924066L);
        ColorValues.fromArgb(4294699495L);
        ColorValues.fromArgb(4294954172L);
        ColorValues.fromArgb(4294945681L);
        ColorValues.fromArgb(4294937189L);
        ColorValues.fromArgb(4294930499L);
        ColorValues.fromArgb(4294924066L);
        ColorValues.fromArgb(4294201630L);
        ColorValues.fromArgb(4293282329L);
        ColorValues.fromArgb(4292363029L);
        ColorValues.fromArgb(4290721292L);
        ColorValues.fromArgb(4294942336L);
        ColorValues.fromArgb(4294929984L);
        ColorValues.fromArgb(4294917376L);
        ColorValues.fromArgb(4292684800L);
        ColorValues.fromArgb(4286141768L);
        ColorValues.fromArgb(4293913577L);
        ColorValues.fromArgb(4292332744L);
        ColorValues.fromArgb(4290554532L);
        ColorValues.fromArgb(4288776319L);
        ColorValues.fromArgb(4287458915L);
        ColorValues.fromArgb(4286141768L);
        ColorValues.fromArgb(4285353025L);
        ColorValues.fromArgb(4284301367L);
        ColorValues.fromArgb(4283315246L);
        ColorValues.fromArgb(4282263331L);
        ColorValues.fromArgb(4288585374L);
        ColorValues.fromArgb(4294638330L);
        ColorValues.fromArgb(4294309365L);
        ColorValues.fromArgb(4293848814L);
        ColorValues.fromArgb(4292927712L);
        ColorValues.fromArgb(4290624957L);
        ColorValues.fromArgb(4288585374L);
        ColorValues.fromArgb(4285887861L);
        ColorValues.fromArgb(4284572001L);
        ColorValues.fromArgb(4282532418L);
        ColorValues.fromArgb(4280361249L);
        ColorValues.fromArgb(4284513675L);
        ColorValues.fromArgb(4293718001L);
        ColorValues.fromArgb(4291811548L);
        ColorValues.fromArgb(4289773253L);
        ColorValues.fromArgb(4287669422L);
        ColorValues.fromArgb(4286091420L);
        ColorValues.fromArgb(4284513675L);
        ColorValues.fromArgb(4283723386L);
        ColorValues.fromArgb(4282735204L);
        ColorValues.fromArgb(4281812815L);
        ColorValues.fromArgb(4280693304L);
        // 4294967295 is 2^32 − 1, the largest value passed in this block; one higher would no
        // longer fit in 32 bits.
        ColorValues.fromArgb(4294967295L);
        // black keeps this result. BrandColors.black is built from the same literal but is a
        // separate field, so changing one leaves the other as it is.
        black = ColorValues.fromArgb(4278190080L);
        // The calls after the last assignment still run during class initialization, adding to the
        // cost of the first field read.
        ColorValues.fromArgb(4294372836L);
        ColorValues.fromArgb(4294174683L);
        ColorValues.fromArgb(4294437584L);
        ColorValues.fromArgb(4293581498L);
        ColorValues.fromArgb(4292328854L);
        ColorValues.fromArgb(4288708182L);
        ColorValues.fromArgb(4286733379L);
        ColorValues.fromArgb(4284498228L);
        ColorValues.fromArgb(4282003754L);
        ColorValues.fromArgb(4280886304L);
    }
}
