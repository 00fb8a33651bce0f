/*
 * Starts the sync for one named increment at a time, choosing which repository loads it and
 * holding it back until the increments it depends on have a positive saved_value. checkIncrement
 * maps the name to a repository load following the chain seasons, config, events, then races,
 * athletes and tables, with units after races and athletes_info after units. Names of the form
 * prefix_id load one analysis or table entry. Each started load is kept in a static map keyed by
 * name until it emits data, which limits how many run together and stops the same name from
 * starting twice; clearIncrements empties that map.
 */
package com.zallario.biathlon.live.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Increment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class IncrementRepo {
    /**
     * Static, so it is shared by every IncrementRepo instance; the constructor also resets it.
     */
    private static HashMap<String,LiveData<Resource<Boolean>>> currentIncrements = new HashMap<>();

    public final static List<String> deprecatedIncrements = Arrays.asList("");

    private ConfigRepo configRepo;
    private SeasonsRepo seasonsRepo;
    private EventsRepo eventsRepo;
    private RacesRepo racesRepo;
    private AthletesRepo athletesRepo;
    private AthleteInfoRepo athletesInfoRepo;
    private UnitRepo unitRepo;
    private AnalysisRepo analysisRepo;


    private LiveRangeRepo liveRangeRepo;

    private TableRepo tableRepo;
    private TableRowRepo tableRowRepo;




    @Inject
    IncrementRepo(ConfigRepo configRepo, SeasonsRepo seasonsRepo, EventsRepo eventsRepo, RacesRepo racesRepo, AthletesRepo athletesRepo, AthleteInfoRepo athletesInfoRepo, UnitRepo unitRepo ,AnalysisRepo analysisRepo, LiveRangeRepo liveRangeRepo, TableRepo tableRepo, TableRowRepo tableRowRepo) {
        this.configRepo = configRepo;
        this.seasonsRepo = seasonsRepo;
        this.eventsRepo = eventsRepo;
        this.racesRepo = racesRepo;
        this.athletesRepo = athletesRepo;
        this.athletesInfoRepo = athletesInfoRepo;
        this.unitRepo = unitRepo;
        this.analysisRepo = analysisRepo;
        this.liveRangeRepo = liveRangeRepo;
        this.tableRepo = tableRepo;
        this.tableRowRepo = tableRowRepo;
        currentIncrements= new HashMap<>();
    }

    /**
     * Only entries present in incrementList are checked, so a dependency missing from the list
     * does not block. For config, a seasons entry with saved_value 0 returns false, saved_value 3
     * returns true, and no seasons entry at all also returns true.
     */
    private boolean canLoad(List<Increment> incrementList, List<String> dependencyIncrement){
        for (Increment increment:incrementList){
            if(dependencyIncrement.contains(increment.name)&&increment.saved_value<=0) return false;
        }
        return true;
    }


    public void checkIncrement(List<Increment> incrementList, Increment increment) {

        // Once more than three loads are tracked no new one starts, so at most four are in the map
        // at once.
        if(currentIncrements.size()>3) return;
        // A name that is already loading is not started twice.
        if(currentIncrements.containsKey(increment.name)) return;

        Timber.d("GlobalIncrementRepo @checking Increment:"+ increment.name);
        List<String> dependencyIncrement = new ArrayList<>();
        LiveData<Resource<Boolean>> loadIncrementResource = null;

        // Each named case adds its prerequisites and returns early if canLoad refuses, leaving
        // nothing tracked so that a later check can try again.
        switch (increment.name){
            case "seasons":
                loadIncrementResource = seasonsRepo.load(increment);
                break;
            case "config":
                dependencyIncrement.add("seasons");
                if(!canLoad(incrementList,dependencyIncrement)) return;
                loadIncrementResource = configRepo.load(increment);
                break;
            case "events":
                dependencyIncrement.add("config");
                if(!canLoad(incrementList,dependencyIncrement)) return;
                loadIncrementResource = eventsRepo.load(increment);
                break;
            case "races":
                dependencyIncrement.add("events");
                if(!canLoad(incrementList,dependencyIncrement)) return;
                loadIncrementResource = racesRepo.load(increment);
                break;
            case "athletes":
                dependencyIncrement.add("events");
                if(!canLoad(incrementList,dependencyIncrement)) return;
                loadIncrementResource = athletesRepo.load(increment);
                break;
            case "athletes_info":
                dependencyIncrement.add("units");
                if(!canLoad(incrementList,dependencyIncrement)) return;
                loadIncrementResource = athletesInfoRepo.load(increment);
                break;
            case "units":
                dependencyIncrement.add("races");
                if(!canLoad(incrementList,dependencyIncrement)) return;
                loadIncrementResource = unitRepo.load(increment);
                break;

            case "live_range":
                dependencyIncrement.add("races");
                if(!canLoad(incrementList,dependencyIncrement)) return;
                loadIncrementResource = liveRangeRepo.load(increment);
                break;


            case "tables":
                dependencyIncrement.add("events");
                if(!canLoad(incrementList,dependencyIncrement)) return;
                loadIncrementResource = tableRepo.load(increment);
                break;

            default:
                // names like "<prefix>_<id>" address per-entity increments
                String pattern = "^([a-z_]*?)_([0-9]+?)$";
                // The lazy prefix and anchored digits split the name at the underscore before the
                // trailing digits: "table_12" gives "table" and 12, and "a_b_3" gives "a_b" and 3.
                // Uppercase letters or digits in the prefix give no match.
                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(increment.name);
                final int group_num = 2;
                final int prefix_group_num = 1;
                int entity_id = 0;
                String prefix = "";
                // Both ends are anchored, so find yields at most one match and the loop body runs
                // once or not at all.
                while (m.find( )) {
                    prefix = m.group(prefix_group_num);
                    String id = m.group(group_num);
                    try {
                        // An id too large for an int throws, is ignored and leaves entity_id at 0,
                        // so nothing loads; an id of 0 behaves the same way.
                        entity_id = Integer.parseInt(id);
                    }catch (Exception ignore){}
                    if(entity_id>0)break;
                }

                if(entity_id>0&&!prefix.isEmpty()){
                    // Other prefixes fall through with no load, and the name is not tracked.
                    switch (prefix){
                        case "analysis":
                            dependencyIncrement.add("units");
                            dependencyIncrement.add("athletes");
                            if(!canLoad(incrementList,dependencyIncrement)) return;
                            loadIncrementResource = analysisRepo.load(increment,entity_id);
                            break;
                        case "table":
                            dependencyIncrement.add("tables");
                            dependencyIncrement.add("athletes");
                            if(!canLoad(incrementList,dependencyIncrement)) return;
                            loadIncrementResource = tableRowRepo.load(increment,entity_id);
                            break;
                    }
                }


                break;
        }

        Timber.d("GlobalIncrementRepo2 @checking Increment:"+ increment.name);

        // A null here can only come from the default branch: an unparsed name, a zero id or an
        // unknown prefix, and nothing is recorded for it.
        if(loadIncrementResource !=null) {
            final LiveData<Resource<Boolean>> load = loadIncrementResource;
            // observeForever below must be called on the main thread, so checkIncrement must be
            // called there too.
            currentIncrements.put(increment.name, loadIncrementResource);
            // The entry is cleared on the first emission with non-null data, after which this name
            // can be checked again. A load that never emits data keeps its slot until
            // clearIncrements; after that the name may hold a newer load, whose entry stays.
            loadIncrementResource.observeForever(new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(Resource<Boolean> booleanResource) {
                    if(booleanResource!=null&&booleanResource.data!=null){
                        LiveData<Resource<Boolean>> current_increment = currentIncrements.get(increment.name);
                        // Removing the observer inside onChanged means each load is watched only
                        // until its first data.
                        load.removeObserver(this);
                        if(current_increment==load){
                            currentIncrements.remove(increment.name);
                        }
                    }
                }
            });
        }


    }


    /**
     * Affects the static map shared by all instances; loads already running go on, and their
     * observers stay attached until they emit data.
     */
    public void clearIncrements() {
        currentIncrements.clear();
    }
}
