/*
 * Caches a kid taken from a server response, together with each classroom the kid belongs to and
 * the rows linking the kid to those classrooms. This lets later reads use the local tables. Only
 * links that carry a classroom are written.
 */
package com.sytaria.hiyoko.shared.data.classroomKid

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.classroom.ClassroomDao
import com.sytaria.hiyoko.shared.data.kid.KidApi
import com.sytaria.hiyoko.shared.data.kid.KidDao
import com.sytaria.hiyoko.shared.data.kid.KidResponse
import com.sytaria.hiyoko.shared.data.kid.saveKid
import com.sytaria.hiyoko.shared.data.classroom.insert

/**
 * ClassroomKidSynchronizer同期クラスはクラスと園児を関連付けるテーブル
 * をキャッシュとして活用可能にする仕組みを提供します。
 */
class ClassroomKidSynchronizer(
    internal val authRepository: AuthRepository,
    @JvmField internal val kidService: KidApi,
    @JvmField internal val classroomKidDao: ClassroomKidDao,
    private val kidDao: KidDao,
    private val classroomDao: ClassroomDao,
) {
    /**
     * 園児と、その園児が所属するクラスおよびクラスとの関連をキャッシュに保存します。
     * クラスが設定されていない関連は保存しません。
     */
    suspend fun syncKidClassrooms(kidResponse: KidResponse) {
        // The kid row is saved first and unconditionally, even when its classroom list is empty or
        // no entry has a classroom.
        kidDao.saveKid(kidResponse.kid)
        kidResponse.kid.classroomKidList.forEach { classroomKid ->
            if (classroomKid.classroom != null) {
                // The classroom row is written before the link row that refers to it. Entries with
                // a null classroom are skipped, so neither row is written for them.
                classroomDao.insert(classroomKid.classroom)
                classroomKidDao.insert(classroomKid)
            }

        }
    }
}
