/*
 * Per-session holder for VideoParseRecordDao: the constructor copies the DAO config from the
 * master's shared map, attaches an identity scope chosen by the requested type, and registers the
 * DAO under RecordData so generic session calls can find it. clear only empties that identity
 * cache; rows in the database are untouched.
 */
package com.torlavia.nowm.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.identityscope.IdentityScopeLong;
import org.greenrobot.greendao.identityscope.IdentityScopeObject;
import org.greenrobot.greendao.internal.DaoConfig;

import app.video.core.data.record.RecordData;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig videoParseRecordDaoConfig;
    private final VideoParseRecordDao videoParseRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // A fresh DaoConfig per session, so the identity scope set below belongs to this session
        // alone and not to others built from the same map.
        videoParseRecordDaoConfig = new DaoConfig(daoConfigMap.get(VideoParseRecordDao.class));
        if (type == IdentityScopeType.None) {
            // With no scope, each load builds a new RecordData instead of reusing a cached one.
            videoParseRecordDaoConfig.setIdentityScope(null);
        } else {
            if (type != IdentityScopeType.Session) {
                // Only None and Session are accepted; any other type fails here, before the DAO is
                // created.
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
            // numeric keys get the long-keyed scope
            if (videoParseRecordDaoConfig.keyIsNumeric) {
                videoParseRecordDaoConfig.setIdentityScope(new IdentityScopeLong<>());
            } else {
                videoParseRecordDaoConfig.setIdentityScope(new IdentityScopeObject<>());
            }
        }

        videoParseRecordDao = new VideoParseRecordDao(videoParseRecordDaoConfig, this);
        registerDao(RecordData.class, videoParseRecordDao);
    }

    public void clear() {
        // The scope is null for sessions made with None, so clear does nothing then.
        IdentityScope<?, ?> identityScope = videoParseRecordDaoConfig.getIdentityScope();
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    public VideoParseRecordDao getVideoParseRecordDao() {
        return videoParseRecordDao;
    }
}
