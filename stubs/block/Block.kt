// Stand-in for an SDK's R8-renamed constructor marker (block.Block, not served); named as a type only.
package block

class Block
