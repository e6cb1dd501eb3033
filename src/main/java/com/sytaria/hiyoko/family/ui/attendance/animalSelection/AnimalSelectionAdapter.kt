/*
 * Shows animals in a RecyclerView list. Each row inflates an item binding and displays the
 * animal's icon drawable. Taps are reported to onItemClick with that row's animal.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat
import com.sytaria.hiyoko.family.databinding.LayoutItemAnimalPasswordBinding

class AnimalSelectionAdapter(private val onItemClick: Function1<Animal, Unit>) :
    ListAdapter<Animal, RecyclerView.ViewHolder>(ItemDiffCallback(0)) {

    /*
     *ViewHolderの生成
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding: LayoutItemAnimalPasswordBinding =
            LayoutItemAnimalPasswordBinding.inflate(inflater, parent, false)
        return AnimalSelectionViewHolder(binding, onItemClick)

    }

    /**
     * 各項目のデータを設定する処理
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Reads the item by the holder's current bindingAdapterPosition rather than by the
        // position argument.
        val animal = getItem(holder.bindingAdapterPosition)

        //ViewHolderの変数を作成
        holder as AnimalSelectionAdapter.AnimalSelectionViewHolder
        val binding: LayoutItemAnimalPasswordBinding = holder.binding

        //画像の設定
        val vectorDrawable = ContextCompat.getDrawable(holder.context, animal.icon)
        // animal.icon is used as a drawable resource id and resolved with the holder's context.
        binding.ivAnimal.setImageDrawable(vectorDrawable)

        //タッチ処理の設定
        binding.root.setOnClickListener(View.OnClickListener {
            // The listener is replaced on every bind, so a recycled row reports the animal it was
            // last bound to.
            onItemClick(animal)
        })
    }

    /**
     *各動物表示のViewHolder
     */
    class AnimalSelectionViewHolder(
        val binding: LayoutItemAnimalPasswordBinding,
        val onClicked: (Animal) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Taken from the inflated root so that binding can load resources without access to the
         * parent.
         */
        val context = binding.root.context

    }

}
