/*
 * Process-wide event bus on RxJava 1. A caller registers under a tag and gets a fresh
 * PublishSubject; post pushes a value into every subject under that tag; unregister drops one
 * subject or the whole tag. The one map from tag to subject list is the only shared state.
 * Register and unregister are synchronized, while post reads without locking. A PublishSubject
 * delivers only to subscribers already attached, so subscribe before anything is posted.
 */
package com.telsavia.chatrans.base;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class RxBus {
    /**
     * Keys match by equals, so any object can be a tag. The one-argument post uses a class-name
     * String, so it reaches only registrations made with that same String.
     */
    private ConcurrentHashMap<Object, List<Subject>> subjectMapper = new ConcurrentHashMap<>();//存在subject

    private RxBus() {
    }

    public static RxBus getInstance() {
        return RxBusHolder.INSTANCE;
    }

    /**
     * 静态内部类 不会随着外部类而加载机制,采用线程安全懒加载
     */
    private static class RxBusHolder {
        private static final RxBus INSTANCE = new RxBus();
    }

    /**
     * 注册事件
     * return 返回subject 使得其可以自我订阅
     */
    public synchronized <T> Observable<T> register(Object event) {
        // The first registration for a tag creates its list; later ones append, so every caller
        // gets its own subject. Registering and unregistering are serialized, and a post walks a
        // snapshot of the list.
        List<Subject> subjectList = subjectMapper.get(event);
        if (null == subjectList) {
            subjectList = new CopyOnWriteArrayList<>();
            subjectMapper.put(event, subjectList);
        }
        Subject<T, T> subject = PublishSubject.create();
        subjectList.add(subject);
        return subject;
    }

    /**
     * 移除事件
     */
    public synchronized void unregister(Object event) {
        // Drops the tag's whole list; its subjects are not completed, so current subscribers just
        // stop receiving posts.
        List<Subject> subjects = subjectMapper.get(event);
        if (null != subjects) {
            subjectMapper.remove(event);
        }
    }

    /**
     * 移除事件  observable为移除的具体事件
     */
    @SuppressWarnings("unchecked")
    public synchronized RxBus unregister(Object tag, Observable<?> observable) {
        // A null observable changes nothing, and returning the singleton lets calls be chained.
        if (null == observable) {
            return getInstance();
        }
        List<Subject> subjects = subjectMapper.get(tag);
        if (null != subjects) {
            // Removal matches the Observable that register returned. An emptied list also removes
            // the key, so the next register starts a new list.
            subjects.remove(observable);
            if (isEmpty(subjects)) {
                subjectMapper.remove(tag);
            }
        }
        return getInstance();
    }

    /**
     * 提交事件
     */
    public void post(Object content) {
        // For example, post(new NetworkChangeEvent(true)) reaches the tag
        // "com.telsavia.chatrans.broadcast.NetworkChangeEvent". content must not be null, since
        // getClass() is called on it.
        post(content.getClass().getName(), content);
    }

    /**
     * 提交事件
     */
    public void post(Object tag, Object content) {
        // onNext runs on the calling thread for each subject in turn. An exception that escapes a
        // subscriber is printed, and the rest of that pass is skipped.
        try {
            List<Subject> subjects = subjectMapper.get(tag);
            if (!isEmpty(subjects)) {
                for(Subject subject : subjects){
                    subject.onNext(content);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null counts as empty, which covers a tag that was never registered.
     */
    public static boolean isEmpty(Collection<Subject> sub){
        return (sub == null || sub.isEmpty());
    }

}
