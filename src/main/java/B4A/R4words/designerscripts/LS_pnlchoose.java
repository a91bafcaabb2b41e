/*
 * Scales every view, then aligns five views vertically against panel2's height. Each view's top
 * becomes half of panel2's height minus that view's own height.
 */
package B4A.R4words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_pnlchoose{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The value is truncated to an int. Example: panel2 100 tall and imageview2 31 tall gives
// (100-31)/2.0 = 34.5, so the top is 34. A view taller than panel2 gets a negative top.
views.get("imageview2").vw.setTop((int) ((views.get("panel2").vw.getHeight() - views.get("imageview2").vw.getHeight()) / 2.0));

views.get("imageview3").vw.setTop((int) ((views.get("panel2").vw.getHeight() - views.get("imageview3").vw.getHeight()) / 2.0));

views.get("lblright_num").vw.setTop((int) ((views.get("panel2").vw.getHeight() - views.get("lblright_num").vw.getHeight()) / 2.0));

views.get("lblwrong_num").vw.setTop((int) ((views.get("panel2").vw.getHeight() - views.get("lblwrong_num").vw.getHeight()) / 2.0));

views.get("lblshoucang").vw.setTop((int) ((views.get("panel2").vw.getHeight() - views.get("lblshoucang").vw.getHeight()) / 2.0));

}
}
