/*
 * Lays out the main screen by scaling every view, then placing three label-and-button-pair rows at
 * fixed fractions of the layout height.
 */
package B4A.R4words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label1").vw.setTop((int) (0.1 * height));

// Each button pair shares one top value, so a height of 800 puts btnpinyinchoose and
// btnpinyintingxie both at 160.
views.get("btnpinyinchoose").vw.setTop((int) (0.2 * height));

// Must follow the line above, because it copies btnpinyinchoose's new top rather than its scaled
// one.
views.get("btnpinyintingxie").vw.setTop(views.get("btnpinyinchoose").vw.getTop());

views.get("label3").vw.setTop((int) (0.4 * height));

views.get("btnchoose").vw.setTop((int) (0.5 * height));

views.get("btntingxie").vw.setTop(views.get("btnchoose").vw.getTop());

views.get("label4").vw.setTop((int) (0.7 * height));

views.get("btnchoose2").vw.setTop((int) (0.8 * height));

views.get("btntingxie2").vw.setTop(views.get("btnchoose2").vw.getTop());

}
}
