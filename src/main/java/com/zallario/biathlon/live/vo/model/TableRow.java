/*
 * A standings table entry that ties an athlete to a table, with a score, a rank and a signed rank
 * change. equals treats two entries as the same when their ids match, while isEqualTo compares
 * every field so that content changes show up.
 */
package com.zallario.biathlon.live.vo.model;

public class TableRow extends BaseModel {
    
    public int id;
    public int table_id;
    public int athlete_id;
    
    public int score;
    
    public int rank;
    public int rnk_diff;
    
    /**
     * Math.abs drops the sign, so rnk_diff of 3 and -3 both give "3"; any direction has to be read
     * from rnk_diff itself.
     */
    public String getRankDifferenceValue() {
        return String.valueOf(Math.abs(rnk_diff));
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TableRow)) {
            return false;
        }
        TableRow other = (TableRow) obj;
        
        return (id == other.id);
    }
    
    @Override
    public boolean isEqualTo(BaseModel model) {
        if (model == this) {
            return true;
        }
        if (!(model instanceof TableRow)) {
            return false;
        }
        TableRow other = (TableRow) model;
        
        // A row with the same id but a new rank, score or rnk_diff is not equal here, even though
        // equals still matches it.
        return (id == other.id)
                && (table_id == other.table_id)
                && (athlete_id == other.athlete_id)
                && (rank == other.rank)
                && (score == other.score)
                && (rnk_diff == other.rnk_diff);
    }
    
    @Override
    public String toString() {
        return "ID=" + id + "; athlete_id=" + athlete_id;
    }
}
