/*
 * Scales all views, then centres btnok horizontally within the layout width.
 */
package B4A.R4words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_set{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The button width is halved with integer division. A width of 1080 and a button 201 wide give 540
// - 100 = 440.
views.get("btnok").vw.setLeft((int) ((0.5 * width) - (views.get("btnok").vw.getWidth() / 2)));

}
}
