package com.ps.image.rnine;

/**
 * Resource IDs as static final int compile-time constants. Java inlines them into every class that
 * reads them, so a changed value here reaches a caller only after that caller is recompiled.
 * Within each suffix group the values rise in letter order.
 */
public final class R$id {
    public static final int idA = 2131231039;
    public static final int idA0 = 2131231334;
    public static final int idA1 = 2131231596;
    public static final int idB = 2131231040;
    public static final int idB0 = 2131231338;
    public static final int idB1 = 2131231622;
    public static final int idC = 2131231041;
    public static final int idC0 = 2131231339;
    public static final int idC1 = 2131231624;
    public static final int idD = 2131231042;
    public static final int idD0 = 2131231340;
    public static final int idD1 = 2131231629;
    public static final int idE = 2131231043;
    public static final int idE0 = 2131231344;
    public static final int idE1 = 2131231643;
    public static final int idF = 2131231063;
    public static final int idF0 = 2131231345;
    public static final int idF1 = 2131231650;
    public static final int idG = 2131231065;
    public static final int idG0 = 2131231348;
    public static final int idG1 = 2131231655;
    public static final int idH = 2131231066;
    public static final int idH0 = 2131231349;
    public static final int idH1 = 2131231656;
    public static final int idI = 2131231068;
    public static final int idI0 = 2131231350;
    public static final int idI1 = 2131231657;
    public static final int idJ = 2131231070;
    public static final int idJ0 = 2131231351;
    public static final int idK = 2131231073;
    public static final int idK0 = 2131231352;
    public static final int idL = 2131231074;
    public static final int idL0 = 2131231353;
    public static final int idM = 2131231075;
    public static final int idM0 = 2131231355;
    public static final int idN = 2131231076;
    public static final int idN0 = 2131231356;
    public static final int idO = 2131231077;
    public static final int idO0 = 2131231357;
    public static final int idP = 2131231079;
    public static final int idP0 = 2131231358;
    public static final int idQ = 2131231085;
    public static final int idQ0 = 2131231359;
    public static final int idR = 2131231086;
    public static final int idR0 = 2131231360;
    public static final int idS = 2131231088;
    public static final int idS0 = 2131231361;
    public static final int idT = 2131231090;
    public static final int idT0 = 2131231362;
    public static final int idU = 2131231093;
    public static final int idU0 = 2131231368;
    public static final int idV = 2131231094;
    public static final int idV0 = 2131231370;
    public static final int idW = 2131231095;
    public static final int idW0 = 2131231377;
    public static final int idX = 2131231097;
    public static final int idX0 = 2131231378;
    public static final int idY = 2131231098;
    public static final int idY0 = 2131231379;
    public static final int idZ = 2131231120;
    public static final int idZ0 = 2131231380;
    /**
     * ArticleDetailActivity uses 2131230818 as a raw literal to bind bannerView, which is the same
     * number as idLowerA. Changing the value here will not update that literal.
     */
    public static final int idLowerA = 2131230818;
    public static final int idLowerA0 = 2131231132;
    public static final int idLowerA1 = 2131231381;
    /**
     * ArticleDetailActivity passes 2131230819 to findViewById as a raw literal, which is the same
     * number as idLowerB. Keep the two in step by hand.
     */
    public static final int idLowerB = 2131230819;
    public static final int idLowerB0 = 2131231133;
    public static final int idLowerB1 = 2131231386;
    public static final int idLowerC = 2131230837;
    public static final int idLowerC0 = 2131231134;
    public static final int idLowerC1 = 2131231390;
    public static final int idLowerD = 2131230838;
    public static final int idLowerD0 = 2131231257;
    public static final int idLowerD1 = 2131231409;
    public static final int idLowerE = 2131230839;
    public static final int idLowerE0 = 2131231274;
    public static final int idLowerE1 = 2131231410;
    public static final int idLowerF = 2131230840;
    public static final int idLowerF0 = 2131231275;
    public static final int idLowerF1 = 2131231452;
    public static final int idLowerG = 2131230846;
    public static final int idLowerG0 = 2131231276;
    public static final int idLowerG1 = 2131231456;
    public static final int idLowerH = 2131230881;
    public static final int idLowerH0 = 2131231277;
    public static final int idLowerH1 = 2131231458;
    public static final int idLowerI = 2131230894;
    public static final int idLowerI0 = 2131231278;
    public static final int idLowerI1 = 2131231499;
    public static final int idLowerJ = 2131230948;
    public static final int idLowerJ0 = 2131231279;
    public static final int idLowerJ1 = 2131231508;
    public static final int idLowerK = 2131230949;
    public static final int idLowerK0 = 2131231280;
    /**
     * ArticleDetailActivity and its view binding use 2131231515 as a literal for topBar, which
     * equals idLowerK1. An edit here leaves those literals unchanged.
     */
    public static final int idLowerK1 = 2131231515;
    public static final int idLowerL = 2131230960;
    public static final int idLowerL0 = 2131231281;
    public static final int idLowerL1 = 2131231517;
    public static final int idLowerM = 2131230961;
    public static final int idLowerM0 = 2131231283;
    public static final int idLowerM1 = 2131231545;
    public static final int idLowerN = 2131230967;
    public static final int idLowerN0 = 2131231285;
    public static final int idLowerN1 = 2131231551;
    public static final int idLowerO = 2131230968;
    public static final int idLowerO0 = 2131231286;
    public static final int idLowerO1 = 2131231553;
    public static final int idLowerP = 2131230969;
    public static final int idLowerP0 = 2131231287;
    public static final int idLowerP1 = 2131231557;
    public static final int idLowerQ = 2131230987;
    public static final int idLowerQ0 = 2131231289;
    public static final int idLowerQ1 = 2131231560;
    public static final int idLowerR = 2131230989;
    public static final int idLowerR0 = 2131231290;
    public static final int idLowerR1 = 2131231561;
    public static final int idLowerS = 2131231008;
    public static final int idLowerS0 = 2131231291;
    public static final int idLowerS1 = 2131231562;
    public static final int idLowerT = 2131231031;
    public static final int idLowerT0 = 2131231292;
    public static final int idLowerT1 = 2131231574;
    public static final int idLowerU = 2131231033;
    public static final int idLowerU0 = 2131231293;
    public static final int idLowerU1 = 2131231590;
    public static final int idLowerV = 2131231034;
    public static final int idLowerV0 = 2131231294;
    public static final int idLowerV1 = 2131231591;
    public static final int idLowerW = 2131231035;
    public static final int idLowerW0 = 2131231295;
    public static final int idLowerW1 = 2131231592;
    public static final int idLowerX = 2131231036;
    public static final int idLowerX0 = 2131231331;
    public static final int idLowerX1 = 2131231593;
    public static final int idLowerY = 2131231037;
    public static final int idLowerY0 = 2131231332;
    public static final int idLowerY1 = 2131231594;
    public static final int idLowerZ = 2131231038;
    public static final int idLowerZ0 = 2131231333;
    public static final int idLowerZ1 = 2131231595;

    /**
     * Constants only, so the constructor is private to stop instantiation.
     */
    private R$id() {
    }
}
