/*
 * Shows the live-ops chat page in a WebView with a toolbar and a progress bar. On create it builds
 * the page URL from the current plan tour and marks that tour's chat session as started. The
 * chrome client grants page media requests only once storage and microphone permissions are held.
 * File inputs open an image chooser, and onActivityResult answers the saved callback. The
 * companion supplies the origin, CORS headers and MIME types, and sendRequest fetches a URL with
 * the user's bearer token.
 */
package com.tech.bazaar.shipper.chatwoot

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.tech.bazaar.shipper.extention.ViewUtils
import app.facade.RepositoryGateway
import app.databinding2.WebViewBinding
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ChatWebActivity: ChatWebActivityBase() {
    lateinit var binding : WebViewBinding
    /**
     * The page's pending file-input callback, set by onShowFileChooser and cleared once
     * onActivityResult has answered it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val permissionRequestCode = 100
    private val fileChooserRequestCode :Int = 1
    lateinit var repoManger: RepositoryGateway
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == fileChooserRequestCode) {
            if (null == filePathCallback) return
            val uri = if (data == null || resultCode != RESULT_OK) null else data.data

            this.filePathCallback?.let { callback ->
                this.filePathCallback?.let { callback ->
                    var results: Array<Uri>? = null
                    // A multi-item pick fills results from clipData, but a non-null dataString
                    // then replaces it with that single URI.
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            val dataString = data.dataString
                            val clipData = data.clipData
                            if (clipData != null) {
                                val itemCount = clipData.itemCount
                                val mutableList =
                                    MutableList<Uri>(itemCount) { index -> clipData.getItemAt(index).uri }
                                results = mutableList.toTypedArray()
                            }
                            if (dataString != null) results = arrayOf(Uri.parse(dataString))
                        }
                    }
                    // The callback is answered even on cancel or error, with an empty array, so
                    // the page's file input is never left pending.
                    callback.onReceiveValue(results ?: emptyArray<Uri>())
                    this.filePathCallback = null
                }
            }
        }
    }

    companion object{
        /** The live-ops page's origin: the system property shipper.liveOpsUrl (e.g. http://localhost:8090), else the live desk. */
        val BASE_URL: String
            get() = System.getProperty("shipper.liveOpsUrl")?.takeIf { it.isNotBlank() } ?: "https://livedesk.example"

        /** The backend whose requests from the page are replayed with the rider's token: shipper.backendUrl's host, else the backend's. */
        @JvmStatic
        val backendHost: String?
            get() = Uri.parse(System.getProperty("shipper.backendUrl")?.takeIf { it.isNotBlank() } ?: "https://backend.shop.example/").host

        /**
         * Builds response headers that allow cross-origin calls from the live-ops page, with
         * credentials. Max-Age 600 lets the browser cache a preflight for ten minutes.
         */
        @JvmStatic
        fun buildCorsHeaders(): HashMap<String, String> {
            val date = Date()
            val simpleDateFormat = SimpleDateFormat("E, dd MMM yyyy kk:mm:ss", Locale.US)
            val dt = simpleDateFormat.format(date)
            val headers = hashMapOf<String, String>()
            headers["Connection"] = "close"
            headers["Date"] = "$dt GMT"
            headers["Access-Control-Allow-Origin"] = BASE_URL
            headers["Access-Control-Allow-Methods"] = "GET, POST, DELETE, PUT, OPTIONS"
            headers["Access-Control-Max-Age"] = "600"
            headers["Access-Control-Allow-Credentials"] = "true"
            headers["Access-Control-Allow-Headers"] = "accept, authorization, Content-Type"
            headers["Via"] = "1.1 vegur"
            headers["Content-Type"] = "application/json"
            return headers
        }

        @JvmStatic
        fun getMimeType(url: String): String? {
            var type: String? = null
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                when (extension) {
                    "js" -> return "text/javascript"
                    "woff" -> return "application/font-woff"
                    "woff2" -> return "application/font-woff2"
                    "ttf" -> return "application/x-font-ttf"
                    "eot" -> return "application/vnd.ms-fontobject"
                    "svg" -> return "image/svg+xml"
                }
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            return type
        }
    }

    /**
     * The URL is built before the tour is marked, so restartSession reflects the state from before
     * this visit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.hideAllIcons()
        ViewUtils.showView(binding.toolbar)
        binding.toolbar.setTitle("Contact Live Ops")
        binding.toolbar.setBackButton {
           finish()
        }
        val webView = binding.webView
        webView.settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically= true
            allowFileAccess= true
            allowContentAccess= true
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                val mProgressBar = binding.progressBar
                // The bar is hidden at 100 percent and otherwise shown with the current progress.
                if (newProgress == 100) {
                    mProgressBar.visibility = View.GONE
                } else {
                    mProgressBar.visibility = View.VISIBLE
                    mProgressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }

            // If either permission is missing, each missing one is requested separately with the
            // same code and the current page request is denied. The page must ask again after the
            // user grants. With both held, every resource the page asked for is granted.
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (ContextCompat.checkSelfPermission(this@ChatWebActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    ||
                    ContextCompat.checkSelfPermission(this@ChatWebActivity, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {

                    val readStorageCheck = ContextCompat.checkSelfPermission(this@ChatWebActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    val microPhoneCheck = ContextCompat.checkSelfPermission(this@ChatWebActivity, Manifest.permission.RECORD_AUDIO)

                    if (readStorageCheck != PackageManager.PERMISSION_GRANTED){
                        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), permissionRequestCode)
                    }

                    if (microPhoneCheck != PackageManager.PERMISSION_GRANTED){
                        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), permissionRequestCode)
                    }
                    request?.deny()
                } else {
                    request?.let { it.grant(it.resources) }
                }
            }

            // Only images can be picked, whatever the page's fileChooserParams ask for. Returning
            // true promises the WebView that the callback will be answered, which onActivityResult
            // does.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                getFilePathCallback(filePathCallback)
                var intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                intent = Intent.createChooser(intent, "Image Chooser")
                startActivityForResult(intent, fileChooserRequestCode)
                return true
            }
        }
        // With tour number "T1" the query becomes tourNumber=T1&version=2. With no tour,
        // tourNumber is empty and nothing is saved.
        val entity = repoManger.getPlanTour()
        val baseChatUrl = Uri.parse(BASE_URL).buildUpon()
            .appendQueryParameter("tourNumber", entity?.tourNumber?:"")
            .appendQueryParameter("version", "2")

        // restartSession=true is added only on the first visit for a tour whose chat session has
        // not started.
        if (entity != null && !entity.isChatSessionStarted) {
            baseChatUrl.appendQueryParameter("restartSession", "true")
        }

        val url = baseChatUrl.build().toString()

        // The flag is saved so that later visits for the same tour resume the existing session.
        if (entity != null) {
            entity.markChatSessionStarted()
            repoManger.savePlanTour(entity)
        }

        webView.loadUrl(url)
        binding.webView.webViewClient = ChatWebViewClient(this)
    }

    /**
     * Stores the callback for onActivityResult to answer.
     */
    private fun getFilePathCallback(filePathCallback: ValueCallback<Array<Uri>>?) {
        this.filePathCallback = filePathCallback
    }

  /**
   * Runs a blocking OkHttp call, so it must be called off the main thread. A new client is built
   * on every call, and the caller must close the returned response.
   */
  @Throws(IOException::class)
  fun sendRequest(conversationURL: String): Response {
        val user = repoManger.user
        val token = user?.token
        val client: OkHttpClient = OkHttpClient()
        val request: Request = Request.Builder()
            .url(conversationURL.trim())
            .addHeader("Authorization", "Bearer $token")
            .addHeader("Content-Type", "application/json")
            .addHeader("Origin", BASE_URL)
            .build()
        val response: Response = client.newCall(request).execute()

        // On a 401 it retries only if the stored token changed while the request was in flight.
        // Example: token A gets a 401 after the repository now holds B, so the request is repeated
        // with B. A 401 with an unchanged token is returned as is.
        if (response.code == 401 && repoManger.user?.token != token) {
            response.close()
            return sendRequest(conversationURL)
        }
        return response
    }
}
