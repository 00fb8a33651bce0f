/*
 * Abstract Analys DAO built on BaseDao, exposing observable analysis rows for one unit and a plain
 * Analys list for one race.
 */
package com.zallario.biathlon.live.db.dao;

import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.vo.model.Analys;
import com.zallario.biathlon.live.vo.model.AnalysRow;

import java.util.List;

public abstract class AnalysDao extends BaseDao<Analys>
{
    public abstract LiveData<List<AnalysRow>> getAnalysisForUnit(final int unitId);

    public abstract List<Analys> getAnalysis(final int raceId);
}
