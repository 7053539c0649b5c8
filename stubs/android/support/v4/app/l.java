/*
 * Stand-in for the support library's Fragment (shortened name "l"). It hands on to the
 * framework's android.app.Fragment: each framework callback calls the short-named method that the
 * app overrides, and the short-named getters read the framework values.
 */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Passes each framework Fragment callback on to the short-named hook that the app overrides, and
 * maps the short-named getters onto the framework's getters.
 */
public class l extends android.app.Fragment {

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onAttach. */
    public void a(Context context) {
    }

    /** onCreate. */
    public void c(Bundle savedInstanceState) {
    }

    /** onActivityCreated. */
    public void b(Bundle savedInstanceState) {
    }

    /** onResume. */
    public void N() {
    }

    /** onPause. */
    public void L() {
    }

    /** onDestroyView. */
    public void O() {
    }

    /** onRequestPermissionsResult. */
    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** requestPermissions: the answer comes back to this fragment's a(int, String[], int[]). */
    public final void a(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    public Context k() {
        return getContext();
    }

    public FragmentActivity d() {
        return (FragmentActivity) getActivity();
    }

    /**
     * Each call wraps the framework's child manager in a new r, whereas the support library's
     * getChildFragmentManager returns the same FragmentManager object each time, so comparing the
     * returned wrappers by identity does not match the library.
     */
    public r j() {
        return new r(getChildFragmentManager());
    }

    public Resources u() {
        return getResources();
    }

    public Bundle i() {
        return getArguments();
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    public String z() {
        return getTag();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        N();
    }

    @Override
    public void onPause() {
        super.onPause();
        L();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        O();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        a(requestCode, permissions, grantResults);
    }
}
