/*
 * Standings list items report TH or ROW through getType; TableRowTH and TableRowRow implement it.
 */
package com.zallario.biathlon.live.vo.model.ui;

public interface IsTableRow {

    int TH = 0;
    int ROW = 1;

    int getType();
}
