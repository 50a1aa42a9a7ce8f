/*
 * Adds nothing beyond the inherited SyncableDao members for User.
 */
package com.sytatra.app.daos

import androidx.room.Dao
import com.sytatra.app.models.User
import com.sytatra.app.syncs.daos.SyncableDao

@Dao
interface UserDao : SyncableDao<User>
