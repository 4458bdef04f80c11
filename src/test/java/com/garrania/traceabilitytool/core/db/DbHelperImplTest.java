/*
 * Stores two drafts through DataManager, changes and deletes one, and checks what
 * loadAllUnfinishedData returns after each step.
 */
package com.garrania.traceabilitytool.core.db;

import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.ui.traceability.DraftTest;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The drafts listed through DataManager and DbHelperImpl (the screens store, update and delete them). */
public class DbHelperImplTest extends DraftTest {

    @Test
    public void draftsAreListedInTheOrderStoredWithTheirChanges() {
        DataManager dm = dataManager();
        TraceabilityData first = new TraceabilityData();
        first.setStep(1);
        // The test expects the list returned by the first add to be empty and the one returned by
        // the second add to hold one entry.
        assertEquals(0, dm.addUnfinishedData(first).size());
        TraceabilityData second = new TraceabilityData();
        second.setStep(2);
        assertEquals(1, dm.addUnfinishedData(second).size());
        first.setStep(3);
        dm.updateData(first);
        // Clearing the session drops its cached entities. The loads below then read rows from the
        // database instead of returning the same objects, which would show step 3 even if the
        // update had not been stored.
        App.getInstance().getDaoSession().clear();

        List<TraceabilityData> all = dm.loadAllUnfinishedData();
        // With ids 1 and 2 the expected text is "1:3 2:2": storing order, with the first draft's
        // changed step.
        assertEquals(first.getDbId() + ":3 " + second.getDbId() + ":2",
                all.get(0).getDbId() + ":" + all.get(0).getStep() + " " + all.get(1).getDbId() + ":" + all.get(1).getStep());
        // After the delete only the second draft is left, and it is now first.
        dm.deleteUnfinishedData(first);
        assertEquals(second.getDbId(), dm.loadAllUnfinishedData().get(0).getDbId());
        assertEquals(1, dm.loadAllUnfinishedData().size());
    }
}
