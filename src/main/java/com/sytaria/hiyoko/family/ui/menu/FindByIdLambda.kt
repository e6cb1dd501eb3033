/*
 * Holds several three-argument suspend blocks in one class, with the block chosen by a case index.
 * Cases 0 to 4 look up a family, user or relationship by id, or pair each relationship with
 * whether it matches the id. Case 5 carries a clock dial node and an offset. A call to invoke
 * copies its arguments into a new instance's fields and runs invokeSuspend on it straight away.
 * The block never suspends, so invoke returns the result directly. The file-level suppression lets
 * the code reference library declarations that are normally not visible, such as ClockDialNode and
 * SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.family.ui.menu

import androidx.compose.material3.ClockDialNode
import androidx.compose.ui.geometry.Offset
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKid
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.user.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

/**
 * Three-argument suspend blocks: find an element by id in a list, pair relationships
 * with whether they match an id, or store a press position on a [ClockDialNode].
 */
internal class FindByIdLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Values 0 to 4 come from the caller through the first constructor. The node constructor
     * always sets 5. Any other value also falls into the node branch.
     */
    private val caseIndex: Int

    /**
     * Holds the id to match in cases 0 to 4. In case 5 it holds the packed bits of the pressed
     * offset.
     */
    private var targetId: Long = 0

    /**
     * Holds the list being searched in cases 0 to 4, or the ClockDialNode in case 5.
     */
    private var source: Any? = null

    constructor(arity: Int, completion: Continuation<Any?>, caseIndex: Int) : super(arity, completion) {
        this.caseIndex = caseIndex
    }

    /**
     * The arity is fixed at 3 to match Function3, so callers only supply the node and the
     * completion.
     */
    constructor(node: ClockDialNode, completion: Continuation<Any?>) : super(3, completion) {
        this.caseIndex = 5
        this.source = node
    }

    /**
     * The receiver's own fields are never changed, because each call gets a new instance with the
     * same case. The argument order differs by case: case 0 takes the id first and the list
     * second, while cases 1 to 4 take the list first. A mismatched argument type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, continuation: Any?): Any? = when (caseIndex) {
        0 -> {
            val id = (p1 as Number).toLong()
            val families = p2 as List<Family>
            continuation as Continuation<Any?>
            FindByIdLambda(3, continuation, 0).let {
                it.targetId = id
                it.source = families
                it.invokeSuspend(Result.success(Unit))
            }
        }
        1 -> {
            val users = p1 as List<User>
            val id = (p2 as Number).toLong()
            continuation as Continuation<Any?>
            FindByIdLambda(3, continuation, 1).let {
                it.source = users
                it.targetId = id
                it.invokeSuspend(Result.success(Unit))
            }
        }
        2 -> {
            val list = p1 as List<UserRelationshipWithKidAndUserDetail>
            val id = (p2 as Number).toLong()
            continuation as Continuation<Any?>
            FindByIdLambda(3, continuation, 2).let {
                it.source = list
                it.targetId = id
                it.invokeSuspend(Result.success(Unit))
            }
        }
        3 -> {
            val list = p1 as List<UserRelationshipWithKid>
            val id = (p2 as Number).toLong()
            continuation as Continuation<Any?>
            FindByIdLambda(3, continuation, 3).let {
                it.source = list
                it.targetId = id
                it.invokeSuspend(Result.success(Unit))
            }
        }
        4 -> {
            val users = p1 as List<User>
            val id = (p2 as Number).toLong()
            continuation as Continuation<Any?>
            FindByIdLambda(3, continuation, 4).let {
                it.source = users
                it.targetId = id
                it.invokeSuspend(Result.success(Unit))
            }
        }
        else -> {
            // Case 5 reuses the node held by this instance and ignores p1. Only p2, the offset, is
            // read.
            FindByIdLambda(source as ClockDialNode, continuation as Continuation<Any?>).let {
                it.targetId = (p2 as Offset).packedValue
                it.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * The result argument is not read. Every branch computes its value synchronously from the
     * fields.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
        0 -> {
            // 一致するFamilyを探す。なければnull
            (source as List<Family>).find { it.familyId == targetId }
        }

        1 -> {
            // 一致するユーザを探す。なければnull
            (source as List<User>).find { it.userId == targetId }
        }

        2 -> {
            // 一致するUserRelationのユーザIDを探す。なければnull
            (source as List<UserRelationshipWithKidAndUserDetail>).find { it.user?.userId == targetId }
        }

        // Unlike the other cases, this one returns a pair for every element. For example, with
        // relationship user ids 3 and 7 and a target of 7, it returns [(first, false), (second,
        // true)]. An empty list gives an empty list.
        3 -> {
            (source as List<UserRelationshipWithKid>).map {
                it to (it.relationshipUserId == targetId)
            }
        }

        4 -> {
            // 一致するユーザを探す。なければnull
            (source as List<User>).find { it.userId == targetId }
        }

        else -> {
            // The node's position fields are private to the library: nothing is stored here.
            // Returns Unit, since this case only stores the position on the node.
            Unit
        }
    }
}
