/*
 * A standings list item of type ROW that wraps a TableRow together with its athlete and table
 * lookups. getAthlete and getTable take the first element of each list and fall back to a newly
 * constructed object when the list is null or empty. getNat and getName read through getAthlete.
 * Both comparisons delegate to the wrapped row.
 */
package com.zallario.biathlon.live.vo.model;

import com.zallario.biathlon.live.vo.model.ui.IsTableRow;

import java.util.List;

public class TableRowRow extends BaseModel implements IsTableRow {
    
    public TableRow row;
    
    public List<Athlete> athleteList;
    
    public List<Table> tableList;
    
    public Athlete getAthlete() {
        Athlete athlete = new Athlete();
        // Only the first athlete counts; any further elements are ignored.
        if (athleteList != null && athleteList.size() > 0) {
            athlete = athleteList.get(0);
        }
        return athlete;
    }
    
    public Table getTable() {
        Table tableInfo = new Table();
        if (tableList != null && tableList.size() > 0) {
            tableInfo = tableList.get(0);
        }
        return tableInfo;
    }
    
    /**
     * When athleteList is null or empty, this reads from a default-constructed Athlete.
     */
    public String getNat() {
        return getAthlete().nat;
    }
    
    public String getName() {
        return getAthlete().getName();
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Wrappers match when their TableRows share an id, whatever the attached lists hold. row
        // must be non-null.
        return (obj instanceof TableRowRow)
                && row.equals(((TableRowRow) obj).row);
    }
    
    @Override
    public boolean isEqualTo(BaseModel model) {
        if (model == this) {
            return true;
        }
        // Delegates to the full-field TableRow comparison. The athlete and table lists are not
        // compared.
        return (model instanceof TableRowRow)
                && row.isEqualTo(((TableRowRow) model).row);
    }
    
    @Override
    public int getType() {
        return IsTableRow.ROW;
    }
}
