/*
 * Exposes, as the inherited data stream, the analysis rows stored for one unit, and looks up
 * athlete details off the main thread for a caller-supplied callback. setData reads the unit ID
 * from the "ID" bundle key and maps the DAO's live query into a list of IsAnalysis items.
 * getAthleteInfoObj hops from the disk executor to the main-thread executor.
 */
package com.zallario.biathlon.live.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.Transformations;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.db.dao.AnalysDao;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao;
import com.zallario.biathlon.live.ui.athleteinfo.AthleteInfoCallback;
import com.zallario.biathlon.live.vo.model.AnalysRow;
import com.zallario.biathlon.live.vo.model.AthleteInfoObj;
import com.zallario.biathlon.live.vo.model.ui.IsAnalysis;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class IntermediatesViewModel extends BaseViewModel<IsAnalysis> {

    private final AppExecutors appExecutors;
    private final AnalysDao analysDao;
    private final AthleteInfoDao athleteInfoDao;

    @Inject
    public IntermediatesViewModel(AppExecutors appExecutors, AnalysDao analysDao, AthleteInfoDao athleteinfoDao) {
        Timber.d("@IntermediatesViewModel constructor");
        this.appExecutors=appExecutors;
        this.analysDao = analysDao;
        this.athleteInfoDao = athleteinfoDao;
    }

    @Override
    protected void setData(Bundle args) {
        // A bundle without an "ID" entry yields 0 from getInt, so the query then runs for unit 0.
        int unitID = args.getInt("ID");
        // The mapping runs again on each new query result, and a null result becomes an empty list
        // so observers never receive null.
        data = Transformations.map(analysDao.getAnalysisForUnit(unitID), rows -> {
            List<IsAnalysis> items= new ArrayList<>();
            if (rows != null) {
                items.addAll(rows);
            }
            return items;
        });
    }

     /**
      * Returns at once; the DAO read happens on the disk executor and the callback runs later on
      * the main thread, once per call.
      */
     public void  getAthleteInfoObj(int athlete_id, AthleteInfoCallback callBack){
        appExecutors.diskIO().execute(() -> {
            AthleteInfoObj aio = athleteInfoDao.getAthleteInfo(athlete_id);
            // Posting back to the main thread lets the callback touch views.
            appExecutors.mainThread().execute(() -> {
                // UI Thread work here
                callBack.OnObjectFound(aio);
            });
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
