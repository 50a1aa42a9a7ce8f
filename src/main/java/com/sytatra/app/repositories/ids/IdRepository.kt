/*
 * Hands out new ids and order values for a given model number by passing each request to the
 * database's id DAO.
 */
package com.sytatra.app.repositories.ids

import android.content.Context
import com.sytatra.app.repositories.BaseRepository

class IdRepository(context: Context) : BaseRepository(context) {

    suspend fun nextId(model: Int, temporary: Boolean = true): Long {
        return appdatabase.idDao().nextId(model, temporary)
    }

    suspend fun nextOrder(model: Int): Long {
        return appdatabase.idDao().nextOrder(model)
    }

}
