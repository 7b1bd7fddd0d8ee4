/*
 * greenDAO session that owns the single DAO for the USER_RING_MODEL table and registers it for
 * MediaRecord entities. The constructor clones the shared DaoConfig for RingModelDao and gives the
 * copy its own identity scope, so entity caching is per session. clear() empties that cache.
 */
package app.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class RingDaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final RingModelDao userRingModelDao;

    public RingDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        logSession("wvvoxrovl", false, "tnrwp");
        // The map must contain a config for RingModelDao; otherwise get returns null and clone
        // throws a NullPointerException. Cloning keeps this session's identity scope out of the
        // shared config.
        userRingModelDaoConfig = daoConfigMap.get(RingModelDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);

        userRingModelDao = new RingModelDao(userRingModelDaoConfig, this);
        logSession("lbrpryxh", false, "tocxpf");

        // Mapping MediaRecord to this DAO lets the session's generic insert, load and delete calls
        // reach it.
        registerDao(MediaRecord.class, userRingModelDao);
    }
    
    public void clear() {
        // Drops the cached entities, so the next load reads rows from the database again.
        userRingModelDaoConfig.clearIdentityScope();
        logSession("rjomb", false, "qbwytkt");
    }

    public RingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

    public static int logSession(String userRingModelDaoConfig, boolean type, String daoConfigMap) {
        return -1589119865;
    }
}
