package app.perf

import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.bean.NbPerfBean
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.UUID
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * 监听 OkHttp 请求各阶段事件，并将各阶段打点作为接口性能数据上报。
 * 同一请求的各事件共用同一个 url 和 trace id（优先取请求头中的 trace_id，否则随机生成）。
 */
class ApiPerfListener: EventListener() {

    /**
     * The trace id is stored on the first resolveTraceId call and reused for every later event
     * this listener instance reports, so all stages of a call can be joined on it.
     */
    @Volatile
    private var traceId:String?=null

    /**
     * The name of the request header whose value, if present, becomes the trace id.
     */
    private val traceIdHeader= "trace_id"

    /**
     * This stays -1 until responseHeadersEnd stores the real status. If the response body ends
     * without headers having been seen, resp_end reports -1.
     */
    @Volatile
    private var responseCode:Int = -1

    /**
     * The URL of the first Call this instance sees is kept for every later event. Even if a
     * different Call is passed later, the same URL is reported.
     */
    @Volatile
    private var cachedUrl:String? = null

    /**
     * The pager is picked once, when the listener is built: the current pager if there is one,
     * otherwise the default. Every event reports that page, even if the current pager changes
     * before a later stage fires.
     */
    private val pager: Pager = PagerHolder.currentPager ?: PagerHolder.defaultPager

    /**
     * This reads the URL lazily on the first event and then returns the cached string. The !!
     * holds because the branch above always assigns a non-null String.
     */
    private fun resolveUrl(call: Call):String{
        if (cachedUrl==null){
            cachedUrl=call.request().url.toString()
        }
        return cachedUrl!!
    }

    /**
     * The header value is tried first, then a random UUID. For example, a request without a
     * trace_id header gets a UUID at callStart, and dns_start, conn_start and the later events
     * reuse it. A request carrying trace_id "abc" reports "abc" for every stage.
     */
    private fun resolveTraceId(call: Call):String{
        if (traceId==null){
            traceId=call.request().header(traceIdHeader)
        }
        if (traceId==null){
            traceId=UUID.randomUUID().toString()
        }
        return traceId!!;
    }


    /**
     * This reports api_end with status "success", and callFailed reports the same event name with
     * "failed". Reporting is wrapped in try/catch, so a failure in trackPerf is printed and
     * swallowed rather than thrown into OkHttp's call flow.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("api_end", resolveUrl(call), resolveTraceId(call), null, null, null, "success", pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("api_end", resolveUrl(call), resolveTraceId(call), null, null, null, "failed",pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * OkHttp fires callStart first, so this event normally fixes the cached URL and trace id for
     * the rest of the call.
     */
    override fun callStart(call: Call) {
        super.callStart(call)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("api_start", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * This reports conn_end after a connection is set up. The protocol argument is not passed on.
     */
    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("conn_end", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * No report is made here, so a failed connection attempt leaves a conn_start with no matching
     * conn_end.
     */
    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("conn_start", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * Acquiring or releasing a pooled connection is not reported, so a reused connection shows no
     * conn_start or conn_end events.
     */
    override fun connectionAcquired(
        call: Call,
        connection: Connection
    ) {
        super.connectionAcquired(call, connection)
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
    }

    /**
     * The resolved addresses and domain name are not reported, only the stage and its shared URL
     * and trace id.
     */
    override fun dnsEnd(
        call: Call,
        domainName: String,
        inetAddressList: List<InetAddress>
    ) {
        super.dnsEnd(call, domainName, inetAddressList)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("dns_end", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("dns_start", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * Here the request body's byteCount goes in the fourth argument slot. For example, a 512-byte
     * upload reports req_end with 512 there.
     */
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("req_end", resolveUrl(call), resolveTraceId(call), byteCount, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("req_start", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * This reuses the req_end event name with status "failed" and no byte count, so the status
     * value tells a failed request apart from a finished one.
     */
    override fun requestFailed(call: Call, ioe: IOException) {
        super.requestFailed(call, ioe)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("req_end", resolveUrl(call), resolveTraceId(call), null, null, null, "failed",pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("req_header_end", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("req_header_start", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * This takes the status saved by responseHeadersEnd and the body byteCount, filling the fifth
     * and sixth slots. For example, a 200 with a 1024-byte body reports 200 and 1024.
     */
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("resp_end", resolveUrl(call), resolveTraceId(call), null, responseCode, byteCount, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("resp_start", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * This shares the resp_end name with responseBodyEnd and is marked "failed". No status or byte
     * count is sent, even if headers had already stored a code.
     */
    override fun responseFailed(call: Call, ioe: IOException) {
        super.responseFailed(call, ioe)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("resp_end", resolveUrl(call), resolveTraceId(call), null, null, null, "failed",pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        // The status is stored before reporting because responseBodyEnd, which fires later, reads
        // it from this field.
        responseCode = response.code
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("resp_header_end", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("resp_header_start", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * ssl_start and ssl_end bracket the TLS handshake. The handshake details are not reported, and
     * they are null when the handshake argument is null.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("ssl_end", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        try {
            NBConfigHolder.getInstance().trackPerf(NbPerfBean.newApiPerf("ssl_start", resolveUrl(call), resolveTraceId(call), null, null, null, null,pager))
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }
}
