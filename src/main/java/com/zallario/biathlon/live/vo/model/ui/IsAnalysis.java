/*
 * Analysis list items report ANALYSIS_TH or ANALYSIS_ROW through getType.
 */
package com.zallario.biathlon.live.vo.model.ui;

public interface IsAnalysis {

    int ANALYSIS_TH = 0;
    int ANALYSIS_ROW = 1;

    int getType();
}
