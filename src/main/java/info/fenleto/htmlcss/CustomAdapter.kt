package info.fenleto.htmlcss

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Provide views to RecyclerView.
 * param dataSet array containing the data to populate views to be used by RecyclerView
 */
class CustomAdapter(private val dataSet: Array<String>) :
    RecyclerView.Adapter<CustomAdapter.ViewHolder>() {

    /**
     * Provide a reference to the type of views that you are using.
     * param view view resources
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once per holder and reused on every rebind.
         */
        val textViewContent: TextView
        val textViewNumber: TextView

        init {
            // Find the content and number views of the ViewHolder's View.
            textViewContent = view.findViewById(R.id.content)
            textViewNumber = view.findViewById(R.id.item_number)
        }
    }

    // Property to save the listener of element click
    var itemClickListener: ((Int, String) -> Unit)? = null

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.text_row_item, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Set content
        viewHolder.textViewContent.text = dataSet[position]
        // Numbering is shown one-based, so position 0 displays as 1.
        viewHolder.textViewNumber.text = (position + 1).toString()

        // Add click listener for displayed element
        val item = dataSet[position]
        // itemClickListener is read at click time, so a listener assigned after binding still
        // works, and a null listener makes clicks do nothing.
        viewHolder.itemView.setOnClickListener {
            itemClickListener?.invoke(position, item)
        }
    }

    /**
     * The count follows the array, which can't change size, so the list length is fixed at
     * construction.
     */
    override fun getItemCount() = dataSet.size
}
