/*
 * A palette of named colours, each with a selection flag; getColors builds the palette and
 * resetColors re-marks which entries are selected.
 */
package com.bribeno.ecarseller.model.apply;

import java.util.ArrayList;
import java.util.List;

public class ColorBean
{
    private String colorHex;
    private String colorTitle;
    private boolean isSelect;

    public ColorBean(String colorTitle, String colorHex)
    {
        this.colorTitle = colorTitle;
        this.colorHex = colorHex;
    }

    public static List<ColorBean> getColors()
    {
        List<ColorBean> list = new ArrayList<>();
        // Each call returns new instances, and every hex value carries alpha FF, so all colours
        // are fully opaque.
        list.add(new ColorBean("红", "#FFEC1C24"));
        list.add(new ColorBean("橙", "#FFF05A24"));
        list.add(new ColorBean("黄", "#FFFBED21"));
        list.add(new ColorBean("绿", "#FF00FD73"));
        list.add(new ColorBean("蓝", "#FF29AAE1"));
        list.add(new ColorBean("粉", "#FFFD5C8A"));
        list.add(new ColorBean("紫", "#FF662D90"));
        list.add(new ColorBean("黑", "#FF000000"));
        list.add(new ColorBean("白", "#FFFFFFFF"));
        list.add(new ColorBean("灰", "#FF7F7F7F"));
        list.add(new ColorBean("棕", "#FFA86A34"));
        return list;
    }

    /**
     * Clearing must run before marking, or a selected item would be reset again. Items are marked
     * through the objects in selectedColors, so they show as selected in allColors only if they
     * are the same instances. Equal title and hex from a separate getColors call are not enough,
     * and allColors then ends with every flag false.
     */
    public static void resetColors(List<ColorBean> selectedColors, List<ColorBean> allColors)
    {
        // 状态清0
        for (int i = 0; i < allColors.size(); i++)
            allColors.get(i).setSelect(false);

        // 重新选中选定的color
        for (int i = 0; i < selectedColors.size(); i++)
            selectedColors.get(i).setSelect(true);
    }

    public String getColorHex()
    {
        return colorHex;
    }

    public String getColorTitle()
    {
        return colorTitle;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setColorHex(String colorHex)
    {
        this.colorHex = colorHex;
    }

    public void setColorTitle(String colorTitle)
    {
        this.colorTitle = colorTitle;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }
}
