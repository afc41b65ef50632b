/*
 * Keeps one app-wide Google Drive session for the activity. It signs the user in, either silently
 * from a cached account or through the sign-in screen, then builds a Drive client against rootUrl,
 * finds or creates the EVLEVEL_LOGGER_ANDROID folder, and uploads queued CSV files into it. All
 * state lives in the companion object. setup must run first, because sign-in and the dialogs go
 * through its activity, and destroy drops only the activity and dialogs. Each Drive request runs
 * on the shared executor through Tasks.call, and its success or failure listener then updates the
 * flags, the folder ID and the dialogs. Uploads go one at a time from the front of uploadFiles,
 * each success starting the next, while a failure halts the queue behind an error dialog.
 */
package com.evlevel.logger4internal

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Tasks
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.evlevel.logger4internal.util.createGoogleSignInDialog
import com.evlevel.logger4internal.util.createUploadingDialog
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * Has no instance state; every member sits in the companion object and is reached as
 * GoogleRequest.member.
 */
class GoogleRequest {
    companion object {
        /**
         * Used both as the search term in getRootFiles and as the name of the folder
         * createFirstFolder makes.
         */
        val folderName = "EVLEVEL_LOGGER_ANDROID"
        /**
         * Passed with the sign-in intent in googleSignIn; a result under this code carries the
         * intent that handleSignInResult reads.
         */
        val REQUEST_CODE_SIGNIN = 1

        /**
         * Set by setup and cleared by destroy; methods that use activity!! throw if called in
         * between.
         */
        var activity: MainActivity? = null
        var signinDialog: MaterialDialog? = null
        var uploadingDialog: MaterialDialog? = null

        /**
         * Once any sign-in path has run, setup skips silent sign-in, and googleLogOut and
         * googleRevokeAccess do nothing while this is null.
         */
        var googleSignInClient: GoogleSignInClient? = null
        /**
         * Built only after a successful sign-in; Drive calls use driveService!! inside the
         * executor, so a missing service fails that task instead of throwing on the caller.
         */
        var driveService: Drive? = null
        /**
         * Works as a first-in first-out queue; the head is the file being uploaded and leaves the
         * list only after its upload succeeds.
         */
        var uploadFiles: MutableList<File> = mutableListOf()
        var isGoogleDriveSignedIn: Boolean = false
        /**
         * Parent for every upload; set by the folder search or creation and cleared by log-out and
         * revoke.
         */
        var folderID: String? = null
        /**
         * True from showErrorDialog until the user presses a button in the error dialog.
         */
        var isError = false
        /**
         * True only while one upload task is in flight.
         */
        var isUploading = false
        // One thread for every Drive call, rather than a new one each time.
        private val executor = Executors.newSingleThreadExecutor()
        // Drive's server; Google's unless set otherwise (the start and the tests point it at 127.0.0.1)
        var rootUrl: String = Drive.DEFAULT_ROOT_URL

        /**
         * The dialogs are rebuilt on every call because each belongs to the activity passed in.
         */
        fun setup(activity: MainActivity) {
            this.activity = activity
            signinDialog = createGoogleSignInDialog(activity)
            uploadingDialog = createUploadingDialog(activity)

            // destroy keeps googleSignInClient, so a later setup after a rotation does not repeat
            // silent sign-in.
            if (googleSignInClient == null)
                signInSilently()
        }

        /**
         * Drive state, the queue and the flags outlive this call; only activity-bound objects are
         * dropped.
         */
        fun destroy() {
            activity = null
            signinDialog = null
            uploadingDialog = null
        }

        /**
         * Showing only a hidden dialog keeps repeated calls from stacking it; the other three
         * helpers follow the same check.
         */
        fun showSigninDialog() {
            Timber.d("showSigninDialog")
            signinDialog?.let { if (!it.isShowing) {
                Timber.d("it.show()")
                it.show()
            }}
        }

        fun dismissSigninDialog() {
            Timber.d("dismissSigninDialog")
            signinDialog?.let { if (it.isShowing) {
                Timber.d("it.dismiss()")
                it.dismiss()
            }}
        }

        fun showUploadingDialog() {
            Timber.d("showUploadingDialog")
            uploadingDialog?.let { if (!it.isShowing) {
                Timber.d("it.show()")
                it.show()
            }}
        }

        fun dismissUploadingDialog() {
            Timber.d("dismissUploadingDialog")
            uploadingDialog?.let { if (it.isShowing) {
                Timber.d("it.dismiss()")
                it.dismiss()
            }}
        }

        fun signInSilently() {
            Timber.d("signInSilently")

            // The flag lives in this activity's private preferences and defaults to false, so the
            // branch below runs once while the preference is kept.
            val settings = activity!!.getPreferences(Context.MODE_PRIVATE)
            val isFirstLogout= settings.getBoolean("v1.2.0-first-logout", false)
            if(!isFirstLogout){
                Timber.d("初回")

                // The flag is written before sign-out finishes, so a failed sign-out is not
                // retried and later calls take the else branch.
                val editor = settings.edit()
                editor.putBoolean("v1.2.0-first-logout", true)
                editor.apply()

                val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                    .build()

                googleSignInClient = GoogleSignIn.getClient(activity!!, signInOptions)

                // Only a successful sign-out goes on to signInSilentlySet; on failure no Drive
                // client is built by this call.
                googleSignInClient?.run {
                    this.signOut()
                        .addOnSuccessListener {
                            Timber.d("ログアウト成功")

                            isGoogleDriveSignedIn = false
                            signInSilentlySet()
                        }
                        .addOnFailureListener {
                            Timber.d("ログアウト失敗")
                        }
                }
            }else{
                Timber.d("2回目")
                signInSilentlySet()
            }
        }

        fun signInSilentlySet(){
            Timber.d("signInSilentlySet")

            // Reads the account cached on the device without any network call or UI.
            val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(activity!!)
            Timber.d("googleSignInAccount:$googleSignInAccount")
            Timber.d(" googleSignInAccount?.account:${googleSignInAccount?.account}")

            // With no cached account, or one without an account, nothing is changed and
            // isGoogleDriveSignedIn keeps its value.
            if (googleSignInAccount != null && googleSignInAccount.account != null) {
                Timber.d("前回ログインしてるっぽい")

                val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                    .build()

                googleSignInClient = GoogleSignIn.getClient(activity!!, signInOptions)
                Timber.d("googleSignInClient:$googleSignInClient")

                // The credential uses the cached account's Account object, the same one the client
                // above was built for.
                val latestDriveCredential = GoogleAccountCredential.usingOAuth2(
                    activity,
                    setOf("https://www.googleapis.com/auth/drive.file")
                )
                latestDriveCredential.selectedAccount = googleSignInAccount.account
                Timber.d("googleSignInAccount:$googleSignInAccount")
                Timber.d("googleSignInAccount!!.account:${googleSignInAccount.account}")

                val transport = NetHttpTransport()
                val jsonFactory = GsonFactory()
                // Requests go to rootUrl, so the same code talks to Google's server or a local
                // one.
                driveService = Drive.Builder(transport, jsonFactory, latestDriveCredential)
                    .setRootUrl(rootUrl)
                    .setApplicationName("Drive API")
                    .build()

                isGoogleDriveSignedIn = true

                // Starts the folder lookup right away, which shows the sign-in dialog until it is
                // found or created.
                getRootFiles()
            }
        }

        //-----------------------------
        //ログイン・ログアウト（GoogleSign）
        //-----------------------------
        fun googleSignIn() {
            Log.d("logd", "googleSignIn")

            // Unlike the silent path, this one also asks for the email address.
            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                .build()

            googleSignInClient = GoogleSignIn.getClient(activity!!, signInOptions)
            googleSignInClient?.let {
                Log.d("logd", "googleSignInClient")
                // The chosen account comes back to the activity's result callback under
                // REQUEST_CODE_SIGNIN.
                activity!!.startActivityForResult(it.signInIntent, REQUEST_CODE_SIGNIN)
            }
        }

        fun handleSignInResult(intent: Intent) {
            Log.d("logd", "handleSignInResult")

            // Builds the same Drive client as signInSilentlySet, but from the account in the
            // returned intent; a cancelled screen fails this task.
            GoogleSignIn.getSignedInAccountFromIntent(intent)
            .addOnSuccessListener {
                Timber.d("ログイン成功2:$it")

                val latestDriveCredential = GoogleAccountCredential.usingOAuth2(
                    activity,
                    setOf("https://www.googleapis.com/auth/drive.file")
                )
                Timber.d("it.account:${it.account}")
                latestDriveCredential.selectedAccount = it.account

                val transport = NetHttpTransport()
                val jsonFactory = GsonFactory()
                driveService = Drive.Builder(transport, jsonFactory, latestDriveCredential)
                    .setRootUrl(rootUrl)
                    .setApplicationName("Drive API")
                    .build()

                isGoogleDriveSignedIn = true

                getRootFiles()
            }
            .addOnFailureListener{
                Timber.d("ログイン失敗2 or キャンセル")

                // driveService from an earlier sign-in is left in place.
                isGoogleDriveSignedIn = false
            }
        }

        fun googleLogOut(){
            Timber.d("googleLogOut")

            googleSignInClient?.let {
                // Clearing folderID on success makes the next sign-in search for the folder again;
                // on failure the flags are unchanged.
                it.signOut()
                    .addOnSuccessListener {
                        Timber.d("ログアウト成功")
                        isGoogleDriveSignedIn = false
                        folderID = null
                    }
                    .addOnFailureListener {
                        Timber.d("ログアウト失敗")
                    }
            }
        }

        //-----------------------------
        //権限取り消し
        //-----------------------------
        fun googleRevokeAccess(){
            Timber.d("googleRevokeAccess")

            googleSignInClient?.let {
                // The complete listener fires on failure too, so isGoogleDriveSignedIn is cleared whether
                // or not the revoke succeeds.
                it.revokeAccess()
                    .addOnCompleteListener {
                        Timber.d("切断成功")
                        isGoogleDriveSignedIn = false
                        folderID = null
                    }.addOnCanceledListener {
                        Timber.d("切断キャンセル")
                    }.addOnFailureListener{
                        Timber.d("切断失敗:${it.message}")
                    }
            }
        }

        //-----------------------------
        //GoogleDriveの操作（GoogleDrive）
        //-----------------------------
        //（１）ファイル取得 : 「EVLEVEL_LOGGER_ANDROID」フォルダが存在するか？
        fun getRootFiles() {
            Timber.d("getRootFiles")

            // Each branch below dismisses this dialog, except the create path, where
            // createFirstFolder dismisses it.
            showSigninDialog()

            // "contains" can match other names, so the loop below keeps only exact matches; with
            // several exact matches the last one listed wins.
            Tasks.call(executor, {
                driveService!!.files()
                    .list()
                    .setQ("name contains '" + folderName + "'")
                    .setSpaces("drive")
                    .setFields("nextPageToken, files(id, name, modifiedTime)")
                    .execute()
            })
                .addOnSuccessListener {
                    Log.d("logd", "it.files:${it.files}")
                    it.files.forEach { file ->
                        if (file.name == folderName) {
                            folderID = file.id
                            Timber.d("フォルダ発見:" + folderID)
                        }
                    }

                    // A folderID already set from an earlier search stays set when this search
                    // finds no exact match, so no folder is created then.
                    if (folderID == null) {
                        Timber.d("folderID:" + folderID)
                        //（２）ない場合：createFirstFolder
                        createFirstFolder()
                    } else {
                        Timber.d("folderID:" + folderID)

                        dismissSigninDialog()
                    }
                }
                .addOnFailureListener {
                    Timber.d("ファイル取得失敗:$it")
                    dismissSigninDialog()
                }
        }

        //（２）ない場合：フォルダ作成
        fun createFirstFolder() {
            Timber.d("createFirstFolder")

            // Drive work runs on the shared single-thread executor, never on the main thread.
            Tasks.call(executor) {
                // "root" is Drive's alias for the top of the user's My Drive.
                val fileMetadata = com.google.api.services.drive.model.File()
                    .setParents(listOf("root"))
                    .setMimeType("application/vnd.google-apps.folder")
                    .setName(GoogleRequest.folderName)

                // A null response is turned into an exception so it reaches the failure listener.
                val file = driveService!!.files().create(fileMetadata)
                    .execute() ?: throw IOException( "Null result when requesting file creation.")

                return@call file.id
            }
                .addOnSuccessListener {
                    folderID = it

                    Timber.d("フォルダ作成成功:" + folderID)
                    dismissSigninDialog()
                }
                .addOnFailureListener {
                    Timber.d("フォルダ作成失敗:$it")
                    dismissSigninDialog()
                }
        }

        /**
         * For files [a, b, c], a is uploaded and removed, then uploadData(null) sends b and then
         * c, and the empty queue closes the dialog. If b fails, [b, c] stay queued behind the
         * error dialog.
         */
        fun uploadData(files: List<File>?) {
            Log.d("logd", "uploadData:$files")

            // A null argument only resumes the queue without adding files.
            files?.run{
                uploadFiles.addAll(this)
            }
            // An upload under way goes on to the added files when it is done.
            if (isUploading) return

            // The else branch is reached when the queue is empty or an error dialog is still open.
            if (uploadFiles.size > 0 && !isError) {

                showUploadingDialog()

                // The file is read but not removed here, so a failed upload leaves it at the head.
                val item = uploadFiles.first()
                isUploading = true

                Tasks.call(executor) {
                    val fileMetadata = com.google.api.services.drive.model.File()
                        .setParents(arrayListOf(folderID))
                        .setName(item.name)
                        .setMimeType("text/csv")

                    // The whole file is read into memory on the executor thread; a read error
                    // fails the task like an upload error.
                    val content = ByteArrayContent(
                        "text/csv",
                        item.readBytes()
                    )

                    // The returned file ID is not used beyond completing the task.
                    driveService!!.files().create(fileMetadata, content).execute().id
                }
                    .addOnSuccessListener {
                        Log.d("logd", "アップロード成功:" + item.name)
                        // Cleared before the recursive call so the next upload passes the
                        // isUploading guard.
                        isUploading = false

                        // Removes the uploaded file by equality, not by position.
                        uploadFiles.remove(item)

                        if (uploadFiles.isNotEmpty())
                            uploadData(null)
                        else
                            dismissUploadingDialog()
                    }
                    .addOnFailureListener {
                        Log.d("logd", "アップロード失敗:$it")
                        isUploading = false

                        // The failed file stays first, so a retry uploads it again.
                        showErrorDialog(it)
                    }

            }else{
                dismissUploadingDialog()
            }
        }

        private fun showErrorDialog(e: Exception) {
            Log.d("logd", "showErrorDialog")

            // The progress dialog is closed before the error dialog opens.
            dismissUploadingDialog()

            // Blocks new uploads until the user answers the dialog. Both buttons clear the flag;
            // only the positive one resumes the queue right away. With no activity there is no
            // dialog, so nothing is blocked.
            isError = activity != null

            activity?.let{
                MaterialDialog.Builder(it)
                    .content(R.string.upload_error_content)
                    .contentColor(Color.BLACK)
                    .negativeColor(Color.GRAY)
                    .negativeText(R.string.cancel)
                    .positiveColor(Color.BLUE)
                    .positiveText(R.string.upload_error_restart)
                    .onPositive { dialog, _ ->
                        dialog.dismiss()

                        isError = false

                        // Restarts the queue from the failed file.
                        uploadData(null)
                    }
                    .onNegative { dialog, _ ->
                        isError = false

                        // Cancel keeps the failed file and the rest queued; they are sent on the
                        // next uploadData call.
                        dialog.dismiss()
                    }
                    .build()
                    .show()

            }
        }
    }
}
