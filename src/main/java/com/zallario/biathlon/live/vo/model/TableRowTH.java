/*
 * A header item of type TH for a standings list that carries a raw text. The text is shown after
 * the localized STANDINGS_AS_OF label.
 */
package com.zallario.biathlon.live.vo.model;

import android.content.Context;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.vo.model.ui.IsTableRow;

public class TableRowTH implements IsTableRow {
    
    private String text;
    
    public TableRowTH(String text) {
        this.text = text;
    }
    
    public String getText() {
        return text;
    }
    
    public String getFormattedText(Context context) {
        // For example, text "12:30" becomes the label string followed by ": 12:30".
        return context.getString(R.string.STANDINGS_AS_OF) + ": " + text;
    }
    
    @Override
    public int getType() {
        return IsTableRow.TH;
    }
}
