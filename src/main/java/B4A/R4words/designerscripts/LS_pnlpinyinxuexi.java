/*
 * Only sets scale rate 0.3 and scales every view, with no further positioning.
 */
package B4A.R4words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_pnlpinyinxuexi{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
