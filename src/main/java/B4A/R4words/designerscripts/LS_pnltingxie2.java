/*
 * Builds two three-column button grids inside a scaled layout. btn_wd_1 to btn_wd_9 and btn_rd_1
 * to btn_rd_9 each get one third of panel1's width. In each grid, the second column's left is
 * derived from button 1 and the third column's from button 2, and buttons 5, 8 and 6, 9 copy those
 * lefts. Buttons 1, 4 and 7 of each grid keep their scaled positions. Both grids use panel1 for
 * width, so they end up the same width.
 */
package B4A.R4words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_pnltingxie2{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Widths must be set before the lefts below, which add them. A panel1 width of 900 gives 300 per
// button.
views.get("btn_wd_1").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_wd_2").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_wd_3").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_wd_4").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_wd_5").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_wd_6").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_wd_7").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_wd_8").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_wd_9").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

// With btn_wd_1 at left 0 and width 300, btn_wd_2 starts at 300 and btn_wd_3 further down at 600.
views.get("btn_wd_2").vw.setLeft((int) (views.get("btn_wd_1").vw.getLeft() + views.get("btn_wd_1").vw.getWidth()));

views.get("btn_wd_5").vw.setLeft(views.get("btn_wd_2").vw.getLeft());

views.get("btn_wd_8").vw.setLeft(views.get("btn_wd_2").vw.getLeft());

// This reads btn_wd_2's left as updated two steps earlier, not its scaled left.
views.get("btn_wd_3").vw.setLeft((int) (views.get("btn_wd_2").vw.getLeft() + views.get("btn_wd_2").vw.getWidth()));

views.get("btn_wd_6").vw.setLeft(views.get("btn_wd_3").vw.getLeft());

views.get("btn_wd_9").vw.setLeft(views.get("btn_wd_3").vw.getLeft());

// The second grid repeats the same sizing, also measured against panel1 rather than any panel of
// its own.
views.get("btn_rd_1").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_rd_2").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_rd_3").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_rd_4").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_rd_5").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_rd_6").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_rd_7").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_rd_8").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

views.get("btn_rd_9").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3.0));

// With btn_rd_1 at left 20 and width 300, btn_rd_2 gets 320 and btn_rd_3 gets 620.
views.get("btn_rd_2").vw.setLeft((int) (views.get("btn_rd_1").vw.getLeft() + views.get("btn_rd_1").vw.getWidth()));

views.get("btn_rd_5").vw.setLeft(views.get("btn_rd_2").vw.getLeft());

// btn_rd_5 and btn_rd_8 share btn_rd_2's left so the middle column lines up.
views.get("btn_rd_8").vw.setLeft(views.get("btn_rd_2").vw.getLeft());

views.get("btn_rd_3").vw.setLeft((int) (views.get("btn_rd_2").vw.getLeft() + views.get("btn_rd_2").vw.getWidth()));

views.get("btn_rd_6").vw.setLeft(views.get("btn_rd_3").vw.getLeft());

// btn_rd_6 and btn_rd_9 copy btn_rd_3's left, completing the third column.
views.get("btn_rd_9").vw.setLeft(views.get("btn_rd_3").vw.getLeft());

}
}
