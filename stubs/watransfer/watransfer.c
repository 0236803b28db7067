/*
 * Stand-in for the app's native engine libwatransfer (the iPhone driver and chat-store engine,
 * which no package serves). It does no USB or database work: it keeps its state in files under
 * the work folder given to init_work (<icpath>/watrans) and computes every answer from its
 * arguments and those files. The licence call toregdevice always refuses.
 *
 * Files it reads: <icpath>/watrans/backup/<uuid>/detail.txt and <icpath>/watrans/cache/detail.txt
 * (six integers: text, photo, video, files, audio, emoji), and the login that
 * savewaaccountinfo/saveloginpara saved under <icpath>/watrans/config, from which getencryptkey
 * derives the account's key.
 * Callbacks go to capi.recvworkdata(int, String) on a new capi object, on the calling thread.
 */
#include <jni.h>
#include <dirent.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <time.h>
#include <unistd.h>

#define PLEN 4096

static char g_work[PLEN];      /* <icpath>/watrans, empty before init_work */
static char g_uuid[64];        /* uuid of the attached device, empty when none */
static char g_devinfo[512];    /* from setdeviceinfo */

static void jstr(JNIEnv *env, jstring s, char *out, size_t n) {
    out[0] = 0;
    if (s == NULL) return;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(out, n, "%s", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

static int exists(const char *p) { struct stat st; return p[0] && stat(p, &st) == 0; }

static void wpath(char *out, const char *name) { snprintf(out, PLEN, "%s/%s", g_work, name); }

static void wlog(const char *fmt, ...) {
    char p[PLEN], ts[32];
    if (!g_work[0]) return;
    wpath(p, "log/work.log");
    FILE *f = fopen(p, "a");
    if (!f) return;
    time_t t = time(NULL);
    strftime(ts, sizeof ts, "%Y-%m-%d %H:%M:%S", localtime(&t));
    fprintf(f, "%s ", ts);
    va_list ap;
    va_start(ap, fmt);
    vfprintf(f, fmt, ap);
    va_end(ap);
    fputc('\n', f);
    fclose(f);
}

static int write_text(const char *p, const char *a, const char *b) {
    FILE *f = fopen(p, "w");
    if (!f) return -1;
    fprintf(f, "%s\n%s\n", a, b);
    return fclose(f) == 0 ? 0 : -1;
}

/* reads a whole file; returns its length or -1 */
static long read_all(const char *p, char **buf) {
    struct stat st;
    if (stat(p, &st) != 0 || !S_ISREG(st.st_mode)) return -1;
    FILE *f = fopen(p, "rb");
    if (!f) return -1;
    fseek(f, 0, SEEK_END);
    long n = ftell(f);
    fseek(f, 0, SEEK_SET);
    *buf = malloc(n + 1);
    n = (long) fread(*buf, 1, n, f);
    (*buf)[n] = 0;
    fclose(f);
    return n;
}

/* capi.recvworkdata(type, data) on a new capi object; cls is capi, from the calling Java thread */
static void callback(JNIEnv *env, jclass cls, int type, const char *data) {
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "()V");
    jmethodID recv = (*env)->GetMethodID(env, cls, "recvworkdata", "(ILjava/lang/String;)V");
    jobject obj = (*env)->NewObject(env, cls, init);
    jstring s = (*env)->NewStringUTF(env, data);
    (*env)->CallVoidMethod(env, obj, recv, type, s);
    (*env)->DeleteLocalRef(env, s);
    (*env)->DeleteLocalRef(env, obj);
}

static void progress(JNIEnv *env, jclass cls, int type) {
    char v[8];
    for (int i = 0; i <= 100 && !(*env)->ExceptionCheck(env); i += 10) {
        snprintf(v, sizeof v, "%d", i);
        callback(env, cls, type, v);
        usleep(20000);
    }
}

static void set_counts(JNIEnv *env, jclass cls, const char *detail) {
    static const char *names[6] = {"txtnumber", "photonumber", "videonumber", "filesnumber",
                                   "audionumber", "emojnumber"};
    int v[6] = {0, 0, 0, 0, 0, 0};
    FILE *f = fopen(detail, "r");
    if (f) {
        for (int i = 0; i < 6 && fscanf(f, "%d", &v[i]) == 1; i++);
        fclose(f);
    }
    for (int i = 0; i < 6; i++)
        (*env)->SetStaticIntField(env, cls, (*env)->GetStaticFieldID(env, cls, names[i], "I"), v[i]);
}

#define CAPI(ret, name) JNIEXPORT ret JNICALL Java_com_telsavia_chatrans_ndkapi_capi_##name

CAPI(void, setdeviceinfo)(JNIEnv *env, jobject o, jstring name, jstring dev) {
    char a[256], b[256];
    jstr(env, name, a, sizeof a);
    jstr(env, dev, b, sizeof b);
    snprintf(g_devinfo, sizeof g_devinfo, "%s / %s", a, b);
    wlog("setdeviceinfo %s", g_devinfo);
}

/* a start of the engine: no device is attached until add_udev_device */
CAPI(jint, init_1work)(JNIEnv *env, jobject o, jstring path, jstring icpath, jstring mid, jstring lid) {
    static const char *sub[3] = {"config", "log", "cache"};
    char ic[PLEN], p[PLEN], m[256], l[256];
    jstr(env, icpath, ic, sizeof ic);
    jstr(env, mid, m, sizeof m);
    jstr(env, lid, l, sizeof l);
    g_uuid[0] = 0;
    if (!ic[0]) return -1;
    snprintf(g_work, sizeof g_work, "%s/watrans", ic);
    mkdir(g_work, 0755);
    for (int i = 0; i < 3; i++) {
        wpath(p, sub[i]);
        mkdir(p, 0755);
        if (!exists(p)) return -1;
    }
    wlog("init_work id %s licence %s device %s", m, l, g_devinfo);
    return 0;
}

CAPI(jint, Usbmuxdstart)(JNIEnv *env, jclass c) { return 0; }

CAPI(jint, tologwork)(JNIEnv *env, jclass c, jstring text) {
    char t[PLEN], p[PLEN];
    if (!g_work[0]) return -1;
    jstr(env, text, t, sizeof t);
    wlog("%s", t);
    wpath(p, "log/work.log");
    return exists(p) ? 0 : -1;
}

CAPI(jint, add_1udev_1device)(JNIEnv *env, jclass c, jint handle) {
    char d[128];
    snprintf(g_uuid, sizeof g_uuid, "00008101-%016llX",
             (unsigned long long) (unsigned) handle * 0x9E3779B97F4A7C15ULL);
    snprintf(d, sizeof d, "%s\niPhone", g_uuid);
    wlog("add_udev_device %d -> %s", handle, g_uuid);
    callback(env, c, 1, d);
    return 0;
}

static void backup_dir(JNIEnv *env, jstring uuid, char *out) {
    char u[256], name[PLEN];
    jstr(env, uuid, u, sizeof u);
    snprintf(name, sizeof name, "backup/%s", u);
    wpath(out, name);
}

CAPI(jint, iphonebackisexist)(JNIEnv *env, jclass c, jstring uuid) {
    char p[PLEN];
    backup_dir(env, uuid, p);
    return g_work[0] && exists(p) ? 1 : 0;
}

CAPI(jstring, getiphonebackisexist)(JNIEnv *env, jclass c, jstring uuid) {
    char p[PLEN];
    backup_dir(env, uuid, p);
    return (*env)->NewStringUTF(env, p);
}

CAPI(jstring, run_1ibackup_1work)(JNIEnv *env, jclass c, jstring path) {
    char p[PLEN], a[PLEN];
    if (!g_work[0] || !g_uuid[0]) return (*env)->NewStringUTF(env, "");
    jstr(env, path, a, sizeof a);
    wlog("run_ibackup_work %s", a);
    wpath(p, "backup");
    mkdir(p, 0755);
    snprintf(p + strlen(p), sizeof p - strlen(p), "/%s", g_uuid);
    mkdir(p, 0755);
    if (!exists(p)) return (*env)->NewStringUTF(env, "");
    progress(env, c, 7);
    return (*env)->NewStringUTF(env, p);
}

CAPI(jint, getisfmioff)(JNIEnv *env, jclass c, jstring uuid) {
    char u[256];
    jstr(env, uuid, u, sizeof u);
    return g_uuid[0] && strcmp(u, g_uuid) == 0 ? 0 : 1;
}

CAPI(jint, savewaaccountinfo)(JNIEnv *env, jclass c, jstring account, jstring db) {
    char a[512], b[PLEN], p[PLEN];
    jstr(env, account, a, sizeof a);
    jstr(env, db, b, sizeof b);
    wpath(p, "config/waaccount");
    return g_work[0] ? write_text(p, a, b) : -1;
}

CAPI(jint, saveloginpara)(JNIEnv *env, jclass c, jstring para, jstring ternant) {
    char a[PLEN], b[PLEN], p[PLEN];
    jstr(env, para, a, sizeof a);
    jstr(env, ternant, b, sizeof b);
    wpath(p, "config/loginpara");
    return g_work[0] ? write_text(p, a, b) : -1;
}

CAPI(jstring, getwaaccount)(JNIEnv *env, jclass c) {
    char p[PLEN], *buf = NULL;
    wpath(p, "config/waaccount");
    if (!g_work[0] || read_all(p, &buf) < 0) return (*env)->NewStringUTF(env, "");
    buf[strcspn(buf, "\n")] = 0;
    jstring r = (*env)->NewStringUTF(env, buf);
    free(buf);
    return r;
}

/* the logged-in account's 32-byte key, derived (FNV-1a, one pass per byte) from the login
 * parameters that saveloginpara saved; empty when no login was saved */
CAPI(jbyteArray, getencryptkey)(JNIEnv *env, jclass c) {
    char p[PLEN], *buf = NULL;
    jbyte key[32];
    wpath(p, "config/loginpara");
    long n = g_work[0] ? read_all(p, &buf) : -1;
    for (int i = 0; i < 32 && n > 0; i++) {
        unsigned h = 2166136261u ^ (unsigned) i;
        for (long j = 0; j < n; j++) h = (h ^ (unsigned char) buf[j]) * 16777619u;
        key[i] = (jbyte) (h >> 8);
    }
    jbyteArray r = (*env)->NewByteArray(env, n > 0 ? 32 : 0);
    if (n > 0) (*env)->SetByteArrayRegion(env, r, 0, 32, key);
    free(buf);
    return r;
}

CAPI(jint, decryptdb)(JNIEnv *env, jclass c, jstring dbpath, jbyteArray key, jint len) {
    char src[PLEN], dst[PLEN], *buf = NULL;
    jstr(env, dbpath, src, sizeof src);
    if (!g_work[0] || len != 32 || key == NULL || (*env)->GetArrayLength(env, key) < 32) return -1;
    long n = read_all(src, &buf);
    if (n < 0) return -1;
    wpath(dst, "cache/msgstore.db");
    FILE *f = fopen(dst, "wb");
    int ok = f && fwrite(buf, 1, n, f) == (size_t) n;
    if (f && fclose(f) != 0) ok = 0;
    free(buf);
    wlog("decryptdb %s -> %d", src, ok);
    return ok ? 0 : -1;
}

CAPI(jint, trnsferandroidtoiphone)(JNIEnv *env, jclass c, jstring uuid, jstring account, jint t, jint l) {
    char u[256];
    jstr(env, uuid, u, sizeof u);
    wlog("trnsferandroidtoiphone %s attached %s", u, g_uuid);
    if (!g_uuid[0] || strcmp(u, g_uuid) != 0) return -1;
    progress(env, c, 9);
    return 0;
}

CAPI(jint, transferdatatoandroid)(JNIEnv *env, jclass c, jstring account, jstring path, jint type) {
    char p[PLEN];
    jstr(env, path, p, sizeof p);
    return exists(p) ? 0 : -1;
}

CAPI(jint, buildencryptdbfile)(JNIEnv *env, jclass c, jstring path, jstring phone, jstring k1,
                               jstring k2, jstring k3, jstring k4, jstring ver, jint type) {
    jstring keys[4] = {k1, k2, k3, k4};
    char p[PLEN];
    for (int i = 0; i < 4; i++) {
        jstr(env, keys[i], p, sizeof p);
        if (!exists(p)) return -1;
    }
    return 0;
}

CAPI(jint, copypathtowa)(JNIEnv *env, jclass c, jstring path, jint frt, jint tot, jint dbtype) {
    char p[PLEN];
    jstr(env, path, p, sizeof p);
    if (!exists(p)) return -1;
    progress(env, c, 6);
    return 0;
}

CAPI(jint, toregdevice)(JNIEnv *env, jclass c, jstring deviceid, jstring code) {
    char d[256];
    jstr(env, deviceid, d, sizeof d);
    wlog("toregdevice %s: refused", d);
    return 1;  /* the licence server stand-in never registers a device */
}

CAPI(void, updatesubcribtion)(JNIEnv *env, jclass c, jstring a, jstring b, jstring st, jstring d) {
    char x[PLEN], y[PLEN];
    jstr(env, b, x, sizeof x);
    jstr(env, st, y, sizeof y);
    wlog("updatesubcribtion %s %s", x, y);
}

/* the feedback arrives in log/work.log: zip path and size, type, email and the user's text */
CAPI(jint, feedbacklogfile)(JNIEnv *env, jclass c, jstring zip, jstring text, jstring type, jstring email,
                            jstring e, jstring f) {
    char p[PLEN], t[PLEN], ty[256], m[256];
    struct stat st;
    jstr(env, zip, p, sizeof p);
    jstr(env, text, t, sizeof t);
    jstr(env, type, ty, sizeof ty);
    jstr(env, email, m, sizeof m);
    long n = stat(p, &st) == 0 ? (long) st.st_size : -1;
    wlog("feedbacklogfile %s %ld bytes type %s email %s: %s", p, n, ty, m, t);
    return n > 0 ? 0 : -1;
}

JNIEXPORT void JNICALL Java_com_telsavia_chatrans_ndkapi_chatdetailinfo_getiphonelocalwabackupdetail(
        JNIEnv *env, jclass c, jstring path, jint type) {
    char p[PLEN];
    jstr(env, path, p, sizeof p - 16);
    strcat(p, "/detail.txt");
    set_counts(env, c, p);
}

/* the local backup is the one decryptdb placed in <icpath>/watrans/cache */
JNIEXPORT void JNICALL Java_com_telsavia_chatrans_ndkapi_chatdetailinfo_getlocalwabackupdetail(
        JNIEnv *env, jclass c, jint version, jint type) {
    char p[PLEN];
    wpath(p, "cache/detail.txt");
    set_counts(env, c, g_work[0] ? p : "");
}

JNIEXPORT void JNICALL Java_com_telsavia_chatrans_ndkapi_wadbinfo_islocalwabackup(
        JNIEnv *env, jclass c, jstring path, jint version) {
    char dir[PLEN], p[PLEN], best[PLEN] = "", ts[32];
    time_t newest = 0;
    struct stat st;
    jstr(env, path, p, sizeof p);
    snprintf(dir, sizeof dir, "%s/%s/Databases", p, version == 0 ? "WhatsApp" : "WhatsApp Business");
    DIR *d = opendir(dir);
    struct dirent *e;
    while (d && (e = readdir(d)) != NULL) {
        if (strncmp(e->d_name, "msgstore", 8) != 0) continue;
        snprintf(p, sizeof p, "%s/%s", dir, e->d_name);
        if (stat(p, &st) == 0 && S_ISREG(st.st_mode) && (!best[0] || st.st_mtime > newest)) {
            newest = st.st_mtime;
            strcpy(best, p);
        }
    }
    if (d) closedir(d);
    jfieldID status = (*env)->GetStaticFieldID(env, c, "status", "I");
    if (!best[0]) {
        (*env)->SetStaticIntField(env, c, status, -1);
        return;
    }
    strftime(ts, sizeof ts, "%Y-%m-%d %H:%M:%S", localtime(&newest));
    (*env)->SetStaticObjectField(env, c, (*env)->GetStaticFieldID(env, c, "filename", "Ljava/lang/String;"),
                                 (*env)->NewStringUTF(env, best));
    (*env)->SetStaticObjectField(env, c, (*env)->GetStaticFieldID(env, c, "filetime", "Ljava/lang/String;"),
                                 (*env)->NewStringUTF(env, ts));
    (*env)->SetStaticIntField(env, c, status, 0);
}
