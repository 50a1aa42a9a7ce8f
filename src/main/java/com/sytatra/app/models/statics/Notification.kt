/*
 * Defines a Room row for a notice shown to the user, plus integer constants for its code, source,
 * placement and status. It also has lists that sort codes into type groups and action groups. The
 * companion's factory functions build ready-to-insert rows with id 0, status STATUS_NEW and no
 * timestamps; where a Context is given, they take title and description text from string
 * resources. Each typeGroup and actionGroup function returns a fresh list, so membership is tested
 * with contains, and one code can appear in several lists.
 */
package com.sytatra.app.models.statics

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sytatra.app.R

/**
 * Only the constructor properties become columns of table notification and take part in equals,
 * hashCode and copy.
 */
@Entity(tableName = "notification")
data class Notification(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var business_id: Long? = null,
    var title: String?,
    var description: String?,
    var code: Int,
    var placement: Int,
    var source: Int,
    var ignorable: Boolean = true,
    var published_at: String? = null,
    var expired_at: String? = null,
    var status: Int = STATUS_NEW,
    var created_at: String? = null,
    var updated_at: String? = null
) {
    companion object {
        const val CODE_ACCOUNT_REQUIRED = 261
        const val CODE_VERIFICATION_REQUIRED = 262
        const val CODE_PURCHASE_REQUIRED = 263
        const val CODE_PURCHASE_GRACED = 264
        const val CODE_PURCHASE_CANCELLED = 265
        const val CODE_VERSION_NOT_SUPPORTED = 505
        const val CODE_SERVICE_UNAVAILABLE = 503
        /**
         * Declared last, yet its value 266 follows CODE_PURCHASE_CANCELLED; codes only need to be
         * distinct, since the lists below compare them by value.
         */
        const val CODE_NTF_PERMISSION_REQUIRED = 266

        /**
         * Every factory below sets SOURCE_COMMON.
         */
        const val SOURCE_COMMON = 0
        const val SOURCE_SYNC_CLONE = 1
        const val SOURCE_SYNC_PUSH = 2
        const val SOURCE_SYNC_PULL = 3
        const val SOURCE_SYNC_MEDIA = 4

        /**
         * TYPE_ values are not a column on the row; a row's type follows from which typeGroup list
         * holds its code.
         */
        const val TYPE_GRAY = 0
        const val TYPE_PRIMARY = 1
        const val TYPE_SUCCESS = 2
        const val TYPE_WARNING = 3
        const val TYPE_DANGER = 4

        /**
         * The gray and success groups are empty, so no code maps to TYPE_GRAY or TYPE_SUCCESS
         * through these lists.
         */
        fun typeGroupGray() = listOf<Int>()

        fun typeGroupPrimary() = listOf(
            CODE_ACCOUNT_REQUIRED,
            CODE_NTF_PERMISSION_REQUIRED,
        )

        fun typeGroupSuccess() = listOf<Int>()

        fun typeGroupWarning() = listOf(
            CODE_SERVICE_UNAVAILABLE,
        )

        /**
         * All four purchase codes and the version code fall here, while CODE_ACCOUNT_REQUIRED and
         * CODE_NTF_PERMISSION_REQUIRED are primary instead.
         */
        fun typeGroupDanger() = listOf(
            CODE_VERIFICATION_REQUIRED,
            CODE_PURCHASE_REQUIRED,
            CODE_PURCHASE_GRACED,
            CODE_PURCHASE_CANCELLED,
            CODE_VERSION_NOT_SUPPORTED,
        )

        /**
         * The login and register lists hold the same single code, so CODE_ACCOUNT_REQUIRED matches
         * both.
         */
        fun actionGroupLogin() = listOf(
            CODE_ACCOUNT_REQUIRED,
        )

        fun actionGroupRegister() = listOf(
            CODE_ACCOUNT_REQUIRED,
        )

        fun actionGroupVerify() = listOf(
            CODE_VERIFICATION_REQUIRED,
        )

        /**
         * CODE_PURCHASE_GRACED is not here but in actionGroupFix, so a graced purchase and a
         * cancelled one match different action lists.
         */
        fun actionGroupSubscribe() = listOf(
            CODE_PURCHASE_REQUIRED,
            CODE_PURCHASE_CANCELLED,
        )

        fun actionGroupRequestNtfPermission() = listOf(
            CODE_NTF_PERMISSION_REQUIRED,
        )

        fun actionGroupFix() = listOf(
            CODE_PURCHASE_GRACED,
        )

        /**
         * CODE_SERVICE_UNAVAILABLE appears in no action list, only in typeGroupWarning.
         */
        fun actionGroupAppUpdate() = listOf(
            CODE_VERSION_NOT_SUPPORTED,
        )

        /**
         * purchaseGraced and purchaseCancelled default to PLACEMENT_TOP; the other factories
         * require a placement.
         */
        const val PLACEMENT_SYNC = 0
        const val PLACEMENT_TOP = 1

        /**
         * New rows start at STATUS_NEW, which is also the constructor default.
         */
        const val STATUS_NEW = 0
        const val STATUS_SOLVED = 1
        const val STATUS_IGNORED = 2

        /**
         * The title default is read from resources only when the call omits it; passing null
         * explicitly stores a null title.
         */
        fun grantNotificationPermission(
            context: Context,
            placement: Int,
            title: String? = context.getString(R.string.setting_application_form_permission_ntf_title),
        ): Notification {
            // An id of 0 lets Room's autoGenerate assign the key on insert, so a row built here
            // has no real id until it is inserted.
            return Notification(
                id = 0,
                business_id = null,
                title = title,
                description = context.getString(R.string.setting_application_form_permission_ntf_description),
                code = CODE_NTF_PERMISSION_REQUIRED,
                placement = placement,
                source = SOURCE_COMMON,
                ignorable = true,
                published_at = null,
                expired_at = null,
                status = STATUS_NEW,
                created_at = null,
                updated_at = null,
            )
        }

        /**
         * Unlike verifyAccount and subscribe, the title cannot be overridden here; all three set
         * ignorable to false.
         */
        fun createAccount(
            context: Context,
            placement: Int
        ): Notification {
            return Notification(
                id = 0,
                business_id = null,
                title = context.getString(R.string.ntf_account_required_title),
                description = context.getString(R.string.ntf_account_required_description),
                code = CODE_ACCOUNT_REQUIRED,
                placement = placement,
                source = SOURCE_COMMON,
                ignorable = false,
                published_at = null,
                expired_at = null,
                status = STATUS_NEW,
                created_at = null,
                updated_at = null,
            )
        }

        /**
         * Builds a CODE_VERIFICATION_REQUIRED row, which matches typeGroupDanger and
         * actionGroupVerify.
         */
        fun verifyAccount(
            context: Context,
            placement: Int,
            title: String? = context.getString(R.string.ntf_verification_required_title),
        ): Notification {
            return Notification(
                id = 0,
                business_id = null,
                title = title,
                description = context.getString(R.string.ntf_verification_required_description),
                code = CODE_VERIFICATION_REQUIRED,
                placement = placement,
                source = SOURCE_COMMON,
                ignorable = false,
                published_at = null,
                expired_at = null,
                status = STATUS_NEW,
                created_at = null,
                updated_at = null,
            )
        }

        /**
         * Builds a CODE_PURCHASE_REQUIRED row, which matches typeGroupDanger and
         * actionGroupSubscribe.
         */
        fun subscribe(
            context: Context,
            placement: Int,
            title: String? = context.getString(R.string.ntf_subscription_required_title),
        ): Notification {
            return Notification(
                id = 0,
                business_id = null,
                title = title,
                description = context.getString(R.string.ntf_subscription_required_description),
                code = CODE_PURCHASE_REQUIRED,
                placement = placement,
                source = SOURCE_COMMON,
                ignorable = false,
                published_at = null,
                expired_at = null,
                status = STATUS_NEW,
                created_at = null,
                updated_at = null,
            )
        }

        /**
         * Takes no Context, so title and description stay null unless passed; ignorable is true
         * here, unlike subscribe.
         */
        fun purchaseGraced(
            placement: Int = PLACEMENT_TOP,
            title: String? = null,
            description: String? = null,
        ): Notification {
            return Notification(
                id = 0,
                business_id = null,
                title = title,
                description = description,
                code = CODE_PURCHASE_GRACED,
                placement = placement,
                source = SOURCE_COMMON,
                ignorable = true,
                published_at = null,
                expired_at = null,
                status = STATUS_NEW,
                created_at = null,
                updated_at = null,
            )
        }

        /**
         * Same shape as purchaseGraced, but the CODE_PURCHASE_CANCELLED it sets matches
         * actionGroupSubscribe rather than actionGroupFix.
         */
        fun purchaseCancelled(
            placement: Int = PLACEMENT_TOP,
            title: String? = null,
            description: String? = null,
        ): Notification {
            return Notification(
                id = 0,
                business_id = null,
                title = title,
                description = description,
                code = CODE_PURCHASE_CANCELLED,
                placement = placement,
                source = SOURCE_COMMON,
                ignorable = true,
                published_at = null,
                expired_at = null,
                status = STATUS_NEW,
                created_at = null,
                updated_at = null,
            )
        }
    }

    @Ignore var permanent_ignorable: Boolean = false
}
