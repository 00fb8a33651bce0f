/*
 * Instance binding adapters that need a Fragment for image loading, resources and context.
 * FragmentDataBindingComponent creates one per fragment and hands it to the binding layer. They
 * load images by URL or resource id, pick a flag drawable from a nation code, and set localized
 * text for names and genders.
 */
package com.zallario.biathlon.live.binding;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.model.NameFromResource;

import javax.inject.Inject;

/**
 * A set of {@link BindingAdapter}s that works with a fragment instance.
 */
public class FragmentBindingAdapters {
    final Fragment fragment;

    @Inject
    public FragmentBindingAdapters(Fragment fragment) {
        this.fragment = fragment;
    }

    @BindingAdapter("imageUrl")
    public void bindImage(ImageView imageView, String url) {
        // Glide.with(fragment) ties the image request to the fragment's lifecycle.
        Glide.with(fragment).load(url).into(imageView);
    }

    @BindingAdapter("src")
    public void bindImage(ImageView imageView, int id) {
        imageView.setImageResource(id);
    }

    @BindingAdapter("nation")
    public void bindSetFlag(ImageView imageView, String nat) {
        try {
            // The drawable is found by name, so nation "GER" resolves to ic_flag_ger in the
            // activity's package. A Resources.NotFoundException is swallowed.
            imageView.setImageResource(fragment.getResources().getIdentifier("ic_flag_" + nat.toLowerCase(), "drawable", fragment.getActivity().getPackageName()));
        } catch (Resources.NotFoundException e) {

        }
    }

    //resource names
    @BindingAdapter("nameFromResource")
    public void bindTextFromResources(TextView view, NameFromResource object) {
        view.setText(object.getNameFromResource(fragment.getContext()));
    }

    @BindingAdapter("genderText")
    public void bindGenderText(TextView view, int gender_id){
        // The gender id is turned into display text by Functions.getGenderNameById, using the
        // fragment's context.
        view.setText(Functions.getGenderNameById(fragment.getContext(), gender_id));
    }

}
